// Stand-in for Minecraft's MinecraftServer: only its advancements.
package net.minecraft.server;

import net.minecraft.class_2989;

public record MinecraftServer(class_2989 method_3851) {
}
