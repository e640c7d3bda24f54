// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public interface Blocks {
  Block AIR = register("air", new Block(false, true));
  Block STONE = register("stone", new Block(true, false));
  Block SHORT_GRASS = register("short_grass", new Block(false, true));
  Block TALL_GRASS = register("tall_grass", new DoublePlantBlock());
  Block RED_BED = register("red_bed", new AbstractBedBlock());
  /**
   * A plain block here; Minecraft's chest is a ChestBlock with a block entity.
   */
  Block CHEST = register("chest", new Block(false, false));
  Block OAK_DOOR = register("oak_door", new DoorBlock());
  Block WHITE_BANNER = register("white_banner", new AbstractBannerBlock());

  private static Block register(String id, Block block) {
    return Registry.register(BuiltInRegistries.BLOCK, Identifier.withDefaultNamespace(id), block);
  }
}
