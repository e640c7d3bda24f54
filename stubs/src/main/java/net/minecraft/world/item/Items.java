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

public interface Items {
  /**
   * A plain block item here; Minecraft's air is its own item class.
   */
  Item AIR = register("air", new BlockItem(Blocks.AIR));
  Item STONE = register("stone", new BlockItem(Blocks.STONE));
  Item SHORT_GRASS = register("short_grass", new BlockItem(Blocks.SHORT_GRASS));
  Item TALL_GRASS = register("tall_grass", new BlockItem(Blocks.TALL_GRASS));
  Item RED_BED = register("red_bed", new BlockItem(Blocks.RED_BED));
  Item CHEST = register("chest", new BlockItem(Blocks.CHEST));
  Item OAK_DOOR = register("oak_door", new BlockItem(Blocks.OAK_DOOR));
  Item WHITE_BANNER = register("white_banner", new BannerItem(Blocks.WHITE_BANNER));
  Item DIAMOND_HELMET = register("diamond_helmet", worn(EquipmentSlot.HEAD, "diamond"));
  Item DIAMOND_CHESTPLATE = register("diamond_chestplate", worn(EquipmentSlot.CHEST, "diamond"));
  Item DIAMOND_LEGGINGS = register("diamond_leggings", worn(EquipmentSlot.LEGS, "diamond"));
  Item DIAMOND_BOOTS = register("diamond_boots", worn(EquipmentSlot.FEET, "diamond"));
  Item ELYTRA = register("elytra", worn(EquipmentSlot.CHEST, "elytra"));
  Item END_CRYSTAL = register("end_crystal", new Item());
  Item DIAMOND_SWORD = register("diamond_sword", new Item());
  Item FILLED_MAP = register("filled_map", new Item());
  Item DIAMOND = register("diamond", new Item());
  Item ITEM_FRAME = register("item_frame", new Item());
  Item GLOW_ITEM_FRAME = register("glow_item_frame", new Item());

  /**
   * Sets only the equippable component with slot and asset; Minecraft items also get default
   * components such as stack size.
   */
  private static Item worn(EquipmentSlot slot, String asset) {
    return new Item(new DataComponentMap().set(DataComponents.EQUIPPABLE,
        new Equippable(slot, Optional.of(new ResourceKey<>(Identifier.withDefaultNamespace(asset))))));
  }

  private static Item register(String id, Item item) {
    return Registry.register(BuiltInRegistries.ITEM, Identifier.withDefaultNamespace(id), item);
  }
}
