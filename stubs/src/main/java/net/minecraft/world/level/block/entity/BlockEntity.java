// Stand-in for Minecraft.
package net.minecraft.world.level.block.entity;

import net.fabricmc.fabric.api.attachment.v1.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public class BlockEntity implements AttachmentTarget {
  private final BlockEntityType<?> type;
  private final BlockPos pos;
  private final BlockState state;
  private Level level;

  public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
    this.type = type;
    this.pos = pos;
    this.state = state;
  }

  public BlockEntityType<?> getType() { return type; }
  public BlockPos getBlockPos() { return pos; }
  public BlockState getBlockState() { return state; }
  public Level getLevel() { return level; }
  public void setLevel(Level level) { this.level = level; }

  /**
   * Does nothing here. Minecraft marks the chunk for saving.
   */
  public void setChanged() {}
}
