// Stand-in for Minecraft.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ItemEntity extends Entity {
  private final ItemStack item;

  /**
   * No random initial motion, unlike Minecraft.
   */
  public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
    super(EntityTypes.ITEM, level);
    setPos(x, y, z);
    this.item = item;
  }

  public ItemStack getItem() { return item; }
}
