/*
 * Registers the mod's five items, one block and a creative tab listing all six, as static fields
 * that run when this class initializes. It also keeps a per-player master-control flag.
 * OmnitrixItem sets or clears that flag when a player sneak-uses it on one of two blocks, and
 * reads it to decide how many forms can be cycled. onInitialize itself only logs.
 */
package com.beldator.ben_10_mod_inspired_a02e0b1c;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Ben10Mod implements ModInitializer {
    public static final String MOD_ID = "ben_10_mod_inspired_a02e0b1c";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Keyed by player UUID. A missing entry reads as locked, so removing an entry and storing
     * false look the same to hasMasterControl. It is a concurrent map because this one static map
     * is shared by every player.
     */
    private static final Map<UUID, Boolean> MASTER_CONTROL = new ConcurrentHashMap<>();

    /**
     * Each item registers as its static field initializes, in declaration order, so all of them
     * are set before ITEM_GROUP below refers to them.
     */
    public static final class_1792 OMNITRIX = registerItem("omnitrix", new OmnitrixItem(new class_1792.class_1793().method_7889(1).method_7895(1)));
    public static final class_1792 ALIEN_DNA_SAMPLE = registerItem("alien_dna_sample", new class_1792(new class_1792.class_1793()));
    public static final class_1792 OMNITRIX_CORE = registerItem("omnitrix_core", new class_1792(new class_1792.class_1793()));
    public static final class_1792 ALIEN_X = registerItem("alien_x", new class_1792(new class_1792.class_1793()));
    public static final class_1792 ATOMIX = registerItem("atomix", new class_1792(new class_1792.class_1793()));

    /**
     * Starts from the settings of class_2246.field_10085 and overrides one value with 4.0F.
     * registerBlock also creates its item so the tab can list it.
     */
    public static final class_2248 OMNITRIX_WORKBENCH = registerBlock(
        "omnitrix_workbench",
        new class_2248(class_4970.class_2251.method_9630(class_2246.field_10085).method_9632(4.0F))
    );

    /**
     * Declared after every item and the block. The icon supplier and entries lambda read those
     * fields only when they are called, and tab order follows the calls inside.
     */
    public static final class_1761 ITEM_GROUP = class_2378.method_10230(
        class_7923.field_44687,
        id("items"),
        FabricItemGroup.builder()
            .method_47320(() -> new class_1799(OMNITRIX))
            .method_47321(class_2561.method_43471("itemGroup." + MOD_ID))
            .method_47317((displayContext, entries) -> {
                entries.method_45421(OMNITRIX);
                entries.method_45421(ALIEN_DNA_SAMPLE);
                entries.method_45421(OMNITRIX_CORE);
                entries.method_45421(ALIEN_X);
                entries.method_45421(ATOMIX);
                entries.method_45421(OMNITRIX_WORKBENCH);
            })
            .method_47324()
    );

    /**
     * Every id shares the MOD_ID namespace, e.g. id("atomix") gives namespace
     * ben_10_mod_inspired_a02e0b1c with path atomix.
     */
    private static class_2960 id(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }

    /**
     * Returns the registered item so each static field is filled in one expression.
     */
    private static class_1792 registerItem(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, id(name), item);
    }

    /**
     * Registers the block, then a class_1747 wrapping it under the same id in the item registry.
     * It returns the block, not the item.
     */
    private static class_2248 registerBlock(String name, class_2248 block) {
        class_2378.method_10230(class_7923.field_41175, id(name), block);
        class_2378.method_10230(class_7923.field_41178, id(name), new class_1747(block, new class_1792.class_1793()));
        return block;
    }

    public static boolean hasMasterControl(class_1657 player) {
        return MASTER_CONTROL.getOrDefault(player.method_5667(), false);
    }

    /**
     * Stores the given value, while lockMasterControl removes the entry. hasMasterControl reports
     * false for both a stored false and no entry.
     */
    public static void setMasterControl(class_1657 player, boolean unlocked) {
        MASTER_CONTROL.put(player.method_5667(), unlocked);
    }

    public static void lockMasterControl(class_1657 player) {
        MASTER_CONTROL.remove(player.method_5667());
    }

    /**
     * Registration is already done by the static initializers, so only the log line remains.
     */
    @Override
    public void onInitialize() {
        LOGGER.info("Ben 10 Mod Inspired online. Beacon master control and redstone lock are ready.");
    }
}
