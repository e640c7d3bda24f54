// Stand-in for Minecraft.
package net.minecraft.world.entity.decoration;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ItemFrame extends Entity {
  private final BlockPos pos;
  private final Direction direction;
  private ItemStack item = ItemStack.EMPTY;
  private int rotation;
  private boolean fixed;

  public ItemFrame(Level level, BlockPos pos, Direction direction) {
    this(EntityTypes.ITEM_FRAME, level, pos, direction);
  }

  protected ItemFrame(EntityType<? extends ItemFrame> type, Level level, BlockPos pos, Direction direction) {
    super(type, level);
    this.pos = pos;
    this.direction = direction;
    setPos(pos.getX() + 0.5 - direction.getStepX() * 0.46875, pos.getY() + 0.5 - direction.getStepY() * 0.46875,
        pos.getZ() + 0.5 - direction.getStepZ() * 0.46875);
  }

  public BlockPos getPos() { return pos; }
  public Direction getDirection() { return direction; }
  public ItemStack getItem() { return item; }
  public void setItem(ItemStack stack) { setItem(stack, true); }
  /**
   * The update flag is ignored and the stack is stored as given. Minecraft's ItemFrame stores a
   * one-item copy and uses the flag to update neighbours.
   */
  public void setItem(ItemStack stack, boolean update) { item = stack; }
  public int getRotation() { return rotation; }
  public void setRotation(int rotation) { this.rotation = Math.floorMod(rotation, 8); }
  /**
   * Only the block behind the frame is checked here. Minecraft also rejects a frame that overlaps
   * other hanging entities.
   */
  public boolean survives() { return level().getBlockState(pos.relative(direction.getOpposite())).isSolid(); }
  protected Item frameItem() { return Items.ITEM_FRAME; }

  public InteractionResult interact(Player player, InteractionHand hand) {
    ItemStack held = player.getItemInHand(hand);
    if (fixed || item.isEmpty() && held.isEmpty()) { return InteractionResult.PASS; }
    boolean add = item.isEmpty();
    if (add) {
      setItem(held.copyWithCount(1));
      if (!player.getAbilities().instabuild) { held.shrink(1); }
    } else {
      setRotation(rotation + 1);
    }
    level().playSound(null, pos, add ? SoundEvents.ITEM_FRAME_ADD_ITEM : SoundEvents.ITEM_FRAME_ROTATE_ITEM,
        SoundSource.BLOCKS, 1.0F, 1.0F);
    return InteractionResult.SUCCESS;
  }

  public boolean hurtServer(ServerLevel level, Entity attacker) {
    // Every hit here drops the frame and its item together. In Minecraft a first hit on a filled
    // frame only pops the item out.
    if (fixed || isInvulnerable()) { return false; }
    dropItem(level, attacker);
    discard();
    return true;
  }

  public void dropItem(ServerLevel level, Entity breaker) {
    spawnAtLocation(level, new ItemStack(frameItem()));
    if (!item.isEmpty()) {
      spawnAtLocation(level, item);
      setItem(ItemStack.EMPTY);
    }
  }
}
