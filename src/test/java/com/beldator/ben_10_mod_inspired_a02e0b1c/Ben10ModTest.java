/*
 * Drives the mod's Omnitrix item through its use and use-on-block methods with a server-side world
 * and player, then checks the messages, status effects and action results it leaves. Each test
 * works on the world and player fields, which JUnit recreates for every test method. The helpers
 * set the sneaking flag before every call because sneaking changes what the item does. Selection
 * is kept per player, so a new player starts at Heatblast.
 */
package com.beldator.ben_10_mod_inspired_a02e0b1c;

import static com.beldator.ben_10_mod_inspired_a02e0b1c.Ben10Mod.*;
import static net.minecraft.class_1269.*;
import static net.minecraft.class_2246.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class Ben10ModTest {
    /**
     * False marks a server world, and only on a server world does the item send messages.
     */
    private final class_1937 world = new class_1937(false);
    /**
     * Its server knows no advancements, so the Ender Dragon unlock cannot apply to this player.
     */
    private final class_3222 player = player(Map.of());

    private static class_3222 player(Map<class_2960, class_8779> advancements) {
        return new class_3222(new MinecraftServer(new class_2989(advancements)), new class_1799(OMNITRIX));
    }

    /**
     * Returns only the last message, so a run of uses is checked by where it ends. With no message
     * at all, get(-1) throws IndexOutOfBoundsException.
     */
    private String use(class_1657 user, boolean sneaking, int times) {
        user.method_5660(sneaking);
        for (int i = 0; i < times; i++) OMNITRIX.method_7836(world, user, class_1268.field_5808);
        return user.messages.get(user.messages.size() - 1).string();
    }

    private class_1269 useOn(class_2248 block, boolean sneaking) {
        class_2338 pos = new class_2338(0, 0, 0);
        // Each call overwrites the block at the origin, so one test can switch blocks at the same
        // position.
        world.method_8501(pos, block);
        player.method_5660(sneaking);
        return OMNITRIX.method_7884(new class_1838(world, player, pos));
    }

    @Test
    void startRegistersItemsWorkbenchAndTab() {
        new Ben10Mod().onInitialize();
        List<class_1792> items = Stream.of("omnitrix", "alien_dna_sample", "omnitrix_core", "alien_x", "atomix", "omnitrix_workbench")
            .map(path -> class_7923.field_41178.method_10223(class_2960.method_60655(MOD_ID, path))).toList();
        // The workbench entry is its block's item, which the BlockItem constructor attaches to the
        // block.
        assertEquals(List.of(OMNITRIX, ALIEN_DNA_SAMPLE, OMNITRIX_CORE, ALIEN_X, ATOMIX, OMNITRIX_WORKBENCH.method_8389()), items);
        assertSame(OMNITRIX_WORKBENCH, class_7923.field_41175.method_10223(class_2960.method_60655(MOD_ID, "omnitrix_workbench")));
        class_1761 tab = class_7923.field_44687.method_10223(class_2960.method_60655(MOD_ID, "items"));
        // The tab must list the same items in the same order as the registry lookups above.
        assertEquals(items, tab.method_47313().stream().map(class_1799::method_7909).toList());
        assertSame(OMNITRIX, tab.method_7747().method_7909());
        assertEquals("itemGroup." + MOD_ID, tab.method_7737().string());
    }

    @Test
    void usesCycleEightFormsOnTheServerOnly() {
        assertEquals("Selected Four Arms", use(player, false, 1));
        assertEquals("Four Arms", OmnitrixItem.selected(player));
        // Seven uses from Heatblast reach Cannonbolt and the eighth wraps back, so the cycle has
        // eight forms.
        assertEquals("Selected Cannonbolt", use(player, false, 6));
        assertEquals("Selected Heatblast", use(player, false, 1));
        // A new player on a client world: its use must neither move the selection nor send a
        // message.
        class_1657 client = new class_1657(new class_1799(OMNITRIX));
        OMNITRIX.method_7836(new class_1937(true), client, class_1268.field_5808);
        assertEquals("Heatblast", OmnitrixItem.selected(client));
        assertTrue(client.messages.isEmpty());
    }

    @Test
    void sneakingUseTransformsIntoTheSelectedForm() {
        use(player, false, 2);
        assertEquals("Transformed into XLR8", use(player, true, 1));
        // Exactly one effect is applied: speed with duration 600 and amplifier 2.
        assertEquals(List.of(new class_1293("speed", 600, 2)), player.effects);
    }

    @Test
    void beaconUnlocksAndRedstoneLocksMasterControl() {
        // A plain use on the beacon and a lock attempt before any unlock both pass.
        assertEquals(field_5811, useOn(field_10327, false));
        assertEquals(field_5811, useOn(field_10085, true));
        assertFalse(hasMasterControl(player));
        assertEquals(field_5812, useOn(field_10327, true));
        // With master control the cycle grows: eight uses from Heatblast now land on Alien X, and
        // Atomix follows.
        assertEquals("Selected Alien X (unlocked!)", use(player, false, 8));
        assertEquals("Selected Atomix (unlocked!)", use(player, false, 1));
        assertEquals(field_5812, useOn(field_10002, true));
        assertFalse(hasMasterControl(player));
        // Locking while Atomix is selected leaves Heatblast selected.
        assertEquals("Heatblast", OmnitrixItem.selected(player));
    }

    @Test
    void killingTheEnderDragonUnlocksAllForms() {
        class_8779 killDragon = new class_8779(class_2960.method_60655("minecraft", "end/kill_dragon"));
        class_3222 slayer = player(Map.of(killDragon.id(), killDragon));
        slayer.method_14236().done().add(killDragon);
        assertEquals("Selected Alien X (unlocked!)", use(slayer, false, 8));
        // A player whose server knows the advancement but who has not done it keeps the eight-form
        // cycle.
        assertEquals("Selected Heatblast", use(player(Map.of(killDragon.id(), killDragon)), false, 8));
    }
}
