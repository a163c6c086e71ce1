// Stand-in for Minecraft's Text: a literal's string, or a translatable's key.
package net.minecraft;

public record class_2561(String string) {
    public static class_2561 method_43470(String string) {
        return new class_2561(string);
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(key);
    }
}
