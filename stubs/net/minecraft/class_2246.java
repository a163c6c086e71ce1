// Stand-in for Minecraft's Blocks.
package net.minecraft;

/**
 * Only three blocks, unlike Minecraft.
 */
public final class class_2246 {
    public static final class_2248 field_10085 = new class_2248(new class_4970.class_2251()),
        field_10327 = new class_2248(new class_4970.class_2251()),
        field_10002 = new class_2248(new class_4970.class_2251());
}
