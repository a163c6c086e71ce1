// Stand-in for Fabric Loader and the game: starts the mod, then plays one scene.
package net.minecraft.server;

import java.util.Map;

import net.fabricmc.api.ModInitializer;
import net.minecraft.*;

public class Main {
    public static void main(String[] args) throws Exception {
        String modJson = new String(Main.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        // Takes only the first string under "main", unlike Fabric Loader, which starts every main
        // entrypoint.
        String entrypoint = modJson.replaceAll("(?s).*\"main\"\\s*:\\s*\\[\\s*\"([^\"]+)\".*", "$1");
        ((ModInitializer) Class.forName(entrypoint).getDeclaredConstructor().newInstance()).onInitialize();

        class_1937 world = new class_1937(false);
        class_2338 beacon = new class_2338(0, 64, 0), redstone = new class_2338(2, 64, 0);
        world.method_8501(beacon, class_2246.field_10327);
        world.method_8501(redstone, class_2246.field_10002);
        class_1792 omnitrix = class_7923.field_41178.method_10223(class_2960.method_60655("ben_10_mod_inspired_a02e0b1c", "omnitrix"));
        class_3222 player = new class_3222(new MinecraftServer(new class_2989(Map.of())), new class_1799(omnitrix));

        // u: use, S: sneaking use, B/R: sneaking use on the beacon / the redstone block
        for (char step : "uuSBuuuuuuuSR".toCharArray()) {
            player.method_5660(step != 'u');
            if (step == 'u' || step == 'S') omnitrix.method_7836(world, player, class_1268.field_5808);
            else omnitrix.method_7884(new class_1838(world, player, step == 'B' ? beacon : redstone));
        }
        player.messages.forEach(message -> System.out.println(message.string()));
        player.effects.forEach(System.out::println);
    }
}
