// Stand-in for Fast Item Frames.
package fastitemframes;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class ItemFrameBlockEntity extends BlockEntity implements Container {
  private ItemStack item = ItemStack.EMPTY;
  public ItemFrameBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }
  public int getContainerSize() { return 1; }
  public ItemStack getItem(int slot) { return item; }
  public void setItem(int slot, ItemStack stack) { item = stack; }
}
