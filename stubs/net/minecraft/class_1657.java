// Stand-in for Minecraft's PlayerEntity: holds one stack in the main hand.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class class_1657 {
    private final UUID uuid = UUID.randomUUID();
    private final class_1799 stack;
    private boolean sneaking;
    public final List<class_2561> messages = new ArrayList<>();
    public final List<class_1293> effects = new ArrayList<>();

    public class_1657(class_1799 stack) {
        this.stack = stack;
    }

    public UUID method_5667() {
        return uuid;
    }

    public boolean method_5715() {
        return sneaking;
    }

    public void method_5660(boolean sneaking) {
        this.sneaking = sneaking;
    }

    /**
     * The off hand gives null in this stub, unlike Minecraft, which returns that hand's stack.
     */
    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? stack : null;
    }

    public void method_7353(class_2561 message, boolean overlay) {
        messages.add(message);
    }

    public boolean method_6092(class_1293 effect) {
        return effects.add(effect);
    }
}
