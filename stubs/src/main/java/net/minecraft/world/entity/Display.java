// Stand-in for Minecraft.
package net.minecraft.world.entity;

import com.mojang.math.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class Display extends Entity {
  private Transformation transformation = Transformation.identity();
  /**
   * This starts as null here, while Minecraft starts it at FIXED.
   */
  private BillboardConstraints billboardConstraints;
  protected Display(EntityType<?> type, Level level) { super(type, level); }
  private void setTransformation(Transformation transformation) { this.transformation = transformation; }
  private void setBillboardConstraints(BillboardConstraints constraints) { billboardConstraints = constraints; }
  public Transformation transformation() { return transformation; }
  public BillboardConstraints billboardConstraints() { return billboardConstraints; }

  /**
   * Only FIXED exists here; Minecraft also has VERTICAL, HORIZONTAL and CENTER.
   */
  public enum BillboardConstraints {
    FIXED
  }

  public static class ItemDisplay extends Display {
    private ItemStack item = ItemStack.EMPTY;
    private ItemDisplayContext itemTransform = ItemDisplayContext.NONE;
    public ItemDisplay(EntityType<?> type, Level level) { super(type, level); }
    private void setItemTransform(ItemDisplayContext context) { this.itemTransform = context; }
    public ItemDisplayContext itemTransform() { return itemTransform; }

    public SlotAccess getSlot(int slot) {
      return slot != 0 ? SlotAccess.NULL : new SlotAccess() {
        public ItemStack get() { return item; }

        public boolean set(ItemStack stack) {
          item = stack;
          return true;
        }
      };
    }
  }
}
