// Stand-in for Minecraft.
package net.minecraft.world;

import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public final class Containers {
  public static void dropItemStack(Level level, double x, double y, double z, ItemStack stack) {
    // This spawns one item entity offset by half a block; Minecraft splits the stack into several
    // at random spots.
    if (!stack.isEmpty()) { level.addFreshEntity(new ItemEntity(level, x + 0.5, y + 0.5, z + 0.5, stack)); }
  }
}
