// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.equipment.*;
import net.minecraft.world.level.block.*;

public final class Items {
    public static final Item AIR = register("air", new BlockItem(Blocks.AIR));
    public static final Item STONE = register("stone", new BlockItem(Blocks.STONE));
    public static final Item SHORT_GRASS = register("short_grass", new BlockItem(Blocks.SHORT_GRASS));
    public static final Item TALL_GRASS = register("tall_grass", new BlockItem(Blocks.TALL_GRASS));
    public static final Item RED_BED = register("red_bed", new BlockItem(Blocks.RED_BED));
    public static final Item CHEST = register("chest", new BlockItem(Blocks.CHEST));
    public static final Item OAK_DOOR = register("oak_door", new BlockItem(Blocks.OAK_DOOR));
    public static final Item WHITE_BANNER = register("white_banner", new BannerItem(Blocks.WHITE_BANNER));
    public static final Item DIAMOND_HELMET = register("diamond_helmet", worn(EquipmentSlot.HEAD, "diamond"));
    public static final Item DIAMOND_CHESTPLATE = register("diamond_chestplate", worn(EquipmentSlot.CHEST, "diamond"));
    public static final Item DIAMOND_LEGGINGS = register("diamond_leggings", worn(EquipmentSlot.LEGS, "diamond"));
    public static final Item DIAMOND_BOOTS = register("diamond_boots", worn(EquipmentSlot.FEET, "diamond"));
    public static final Item ELYTRA = register("elytra", worn(EquipmentSlot.CHEST, "elytra"));
    public static final Item END_CRYSTAL = register("end_crystal", new Item());
    public static final Item DIAMOND_SWORD = register("diamond_sword", new Item());
    public static final Item FILLED_MAP = register("filled_map", new Item());
    public static final Item DIAMOND = register("diamond", new Item());
    public static final Item ITEM_FRAME = register("item_frame", new Item());
    public static final Item GLOW_ITEM_FRAME = register("glow_item_frame", new Item());

    private Items() {}

    private static Item worn(EquipmentSlot slot, String asset) {
        return new Item(new DataComponentMap().set(DataComponents.EQUIPPABLE,
                new Equippable(slot, Optional.of(new ResourceKey<>(Identifier.withDefaultNamespace(asset))))));
    }

    private static Item register(String id, Item item) {
        return Registry.register(BuiltInRegistries.ITEM, Identifier.withDefaultNamespace(id), item);
    }
}
