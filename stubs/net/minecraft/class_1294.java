// Stand-in for Minecraft's StatusEffects; an effect is its plain name.
package net.minecraft;

public final class class_1294 {
    public static final String field_5904 = "speed", field_5907 = "resistance", field_5910 = "strength",
        field_5913 = "jump_boost", field_5917 = "haste", field_5918 = "fire_resistance", field_5925 = "night_vision";
}
