// Stand-in for Minecraft's PlayerAdvancementTracker: the advancements a player has done.
package net.minecraft;

import java.util.Set;

public record class_2985(Set<class_8779> done) {
    public class_167 method_12882(class_8779 advancement) {
        return new class_167(done.contains(advancement));
    }
}
