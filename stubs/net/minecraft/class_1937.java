// Stand-in for Minecraft's World: blocks by position, a block being its own state.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1937 {
    private final boolean client;
    private final Map<class_2338, class_2248> blocks = new HashMap<>();

    public class_1937(boolean client) {
        this.client = client;
    }

    public boolean method_8608() {
        return client;
    }

    /**
     * An unset position gives null here, unlike Minecraft's air.
     */
    public class_2248 method_8320(class_2338 pos) {
        return blocks.get(pos);
    }

    public boolean method_8501(class_2338 pos, class_2248 state) {
        blocks.put(pos, state);
        return true;
    }
}
