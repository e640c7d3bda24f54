// Stand-in for Minecraft.
package net.minecraft.world.entity.decoration;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class GlowItemFrame extends ItemFrame {
  public GlowItemFrame(Level level, BlockPos pos, Direction direction) {
    super(EntityTypes.GLOW_ITEM_FRAME, level, pos, direction);
  }

  protected Item frameItem() { return Items.GLOW_ITEM_FRAME; }
}
