// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Player extends Entity {
  private final Inventory inventory = new Inventory();
  private final Abilities abilities = new Abilities();
  private boolean shiftKeyDown;
  public Player(Level level) { super(EntityTypes.PLAYER, level); }
  public Inventory getInventory() { return inventory; }
  public Abilities getAbilities() { return abilities; }
  /**
   * Ignores the hand and reads slot 0; Minecraft reads the selected slot.
   */
  public ItemStack getItemInHand(InteractionHand hand) { return inventory.getItem(0); }
  public void setItemInHand(InteractionHand hand, ItemStack stack) { inventory.setItem(0, stack); }
  public boolean isShiftKeyDown() { return shiftKeyDown; }
  public void setShiftKeyDown(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }

  public boolean canInteractWithBlock(BlockPos pos, double buffer) {
    BlockPos eye = blockPosition().above();
    return Math.hypot(Math.hypot(eye.getX() - pos.getX(), eye.getY() - pos.getY()), eye.getZ() - pos.getZ()) < 4.5 + buffer;
  }

  /**
   * Ignores both flags; Minecraft also sets throw motion and pickup delay.
   */
  public ItemEntity drop(ItemStack stack, boolean randomly, Prediction prediction) {
    ItemEntity entity = new ItemEntity(level(), position().x, position().y + 1.3, position().z, stack);
    level().addFreshEntity(entity);
    return entity;
  }
}
