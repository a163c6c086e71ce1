// Stand-in for Minecraft's ServerAdvancementLoader.
package net.minecraft;

import java.util.Map;

public record class_2989(Map<class_2960, class_8779> advancements) {
    public class_8779 method_12896(class_2960 id) {
        return advancements.get(id);
    }
}
