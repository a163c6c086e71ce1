// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft;

import java.util.HashSet;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    private final MinecraftServer server;
    /**
     * Starts empty; Minecraft loads saved progress.
     */
    private final class_2985 advancements = new class_2985(new HashSet<>());

    public class_3222(MinecraftServer server, class_1799 stack) {
        super(stack);
        this.server = server;
    }

    public MinecraftServer method_5682() {
        return server;
    }

    public class_2985 method_14236() {
        return advancements;
    }
}
