// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.level.block.*;

public class BannerItem extends BlockItem {
  public BannerItem(Block block) { super(block); }
}
