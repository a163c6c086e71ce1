/*
 * Implements the Omnitrix item, whose actions depend on how it is used. A plain use cycles the
 * player's selected form, a sneaking use applies that form's status effects, and a sneaking use on
 * a block unlocks or locks master control. The selection is stored per player UUID in SELECTED.
 * Reaching the last two forms needs either Ben10Mod's master-control flag or the player's
 * completed end/kill_dragon advancement. Every state change runs only when method_8608() is false.
 */
package com.beldator.ben_10_mod_inspired_a02e0b1c;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_8779;

public class OmnitrixItem extends class_1792 {
    /**
     * Index order matters here: activate switches on the same index, and positions 8 and 9 are the
     * two forms that need full access.
     */
    private static final String[] FORMS = {
        "Heatblast", "Four Arms", "XLR8", "Diamondhead", "Wildmutt",
        "Upgrade", "Ghostfreak", "Cannonbolt", "Alien X", "Atomix"
    };

    /**
     * A player with no entry is on form 0. Only 0 or a value reduced modulo the unlocked count is
     * ever stored.
     */
    private static final Map<UUID, Integer> SELECTED = new ConcurrentHashMap<>();

    public OmnitrixItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Clamps the stored index into 0..9 before indexing, so a stored 12 would give Atomix instead
     * of throwing.
     */
    public static String selected(class_1657 player) {
        int index = SELECTED.getOrDefault(player.method_5667(), 0);
        return FORMS[Math.max(0, Math.min(index, FORMS.length - 1))];
    }

    /**
     * Looks the advancement up by id on the player's server, then checks whether this player's
     * progress on it is complete. A missing advancement counts as not defeated.
     */
    public static boolean enderDragonDefeated(class_3222 player) {
        class_8779 advancement = player.method_5682().method_3851().method_12896(
            class_2960.method_60655("minecraft", "end/kill_dragon")
        );
        return advancement != null && player.method_14236().method_12882(advancement).method_740();
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1657 player = context.method_8036();

        // Without a player there is no UUID to key either map, so the use is left unhandled.
        if (player == null) return class_1269.field_5811;

        class_2248 block = context.method_8045().method_8320(context.method_8037()).method_26204();

        // Only sneaking uses on a block act. Any other use returns the same field_5811 result as
        // the other unhandled cases.
        if (!player.method_5715()) return class_1269.field_5811;

        // Both sides return field_5812, but only the side where method_8608() is false sets the
        // flag and sends the message.
        if (block == class_2246.field_10327) {
            if (!context.method_8045().method_8608()) {
                Ben10Mod.setMasterControl(player, true);
                player.method_7353(class_2561.method_43470("Master Control unlocked by the beacon! All forms are available."), true);
            }

            return class_1269.field_5812;
        }

        if (block == class_2246.field_10002) {
            if (!context.method_8045().method_8608()) {
                Ben10Mod.lockMasterControl(player);
                // Resets the selection to 0, so a player who had picked form 8 or 9 cannot still
                // activate it after the lock.
                SELECTED.put(player.method_5667(), 0);
                player.method_7353(class_2561.method_43470("Master Control locked by the redstone block."), true);
            }

            return class_1269.field_5812;
        }

        return class_1269.field_5811;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        // Selection changes and effects only happen here. The other side just returns the stack,
        // with the same method_8608() flag passed through.
        if (!world.method_8608()) {
            int current = SELECTED.getOrDefault(user.method_5667(), 0);
            // Either source grants access. The advancement check needs a class_3222, so any other
            // player type relies on the flag alone.
            boolean fullAccess = Ben10Mod.hasMasterControl(user)
                || user instanceof class_3222 serverPlayer && enderDragonDefeated(serverPlayer);

            // Without full access only the first eight forms can be cycled through
            int unlockedForms = fullAccess ? FORMS.length : 8;

            // Sneaking applies the current selection and leaves it unchanged.
            if (user.method_5715()) {
                activate(user, current);

                // The stored index is used as it is, even if access has since been lost, and the
                // suffix appears only while full access holds.
                user.method_7353(
                    class_2561.method_43470("Transformed into " + FORMS[current] + (fullAccess && current >= 8 ? " (unlocked!)" : "")),
                    true
                );
            } else {
                // Wraps within the allowed forms. With full access, 9 goes to 0. Without it, 7
                // goes to 0, and a 9 left over from earlier access gives (9+1)%8 = 2.
                int next = (current + 1) % unlockedForms;

                SELECTED.put(user.method_5667(), next);

                // Next is always below 8 when access is limited, so the suffix marks only the two
                // extra forms.
                user.method_7353(
                    class_2561.method_43470("Selected " + FORMS[next] + (next >= 8 ? " (unlocked!)" : "")),
                    true
                );
            }
        }

        return class_1271.method_29237(stack, world.method_8608());
    }

    /**
     * Each case adds effects with duration 600 and the amplifier given as the third argument. An
     * index outside 0..9 adds nothing.
     */
    private static void activate(class_1657 player, int form) {
        switch (form) {
            case 0 -> {
                player.method_6092(new class_1293(class_1294.field_5918, 600, 0));
                player.method_6092(new class_1293(class_1294.field_5910, 600, 0));
            }

            case 1 -> {
                player.method_6092(new class_1293(class_1294.field_5910, 600, 2));
                player.method_6092(new class_1293(class_1294.field_5907, 600, 1));
            }

            case 2 -> {
                player.method_6092(new class_1293(class_1294.field_5904, 600, 2));
            }

            case 3 -> {
                player.method_6092(new class_1293(class_1294.field_5907, 600, 2));
            }

            case 4 -> {
                player.method_6092(new class_1293(class_1294.field_5913, 600, 1));
            }

            case 5 -> {
                player.method_6092(new class_1293(class_1294.field_5917, 600, 2));
            }

            case 6 -> {
                player.method_6092(new class_1293(class_1294.field_5925, 600, 0));
            }

            case 7 -> {
                player.method_6092(new class_1293(class_1294.field_5907, 600, 1));
            }

            // Forms 8 and 9 carry the highest amplifiers in the table, 4 and 3.
            case 8 -> {
                player.method_6092(new class_1293(class_1294.field_5907, 600, 4));
                player.method_6092(new class_1293(class_1294.field_5910, 600, 4));
            }

            case 9 -> {
                player.method_6092(new class_1293(class_1294.field_5910, 600, 3));
                player.method_6092(new class_1293(class_1294.field_5917, 600, 3));
                player.method_6092(new class_1293(class_1294.field_5918, 600, 0));
            }

            default -> {
            }
        }
    }
}
