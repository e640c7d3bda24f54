// Stand-in for Fast Item Frames.
package fastitemframes;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class ItemFrameBlock extends Block {
  public static final Property<Direction> FACING = Property.create("facing",
      Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST, Direction.UP, Direction.DOWN);
  public static final Property<Boolean> INVISIBLE = Property.create("invisible", false, true);
  public ItemFrameBlock() { super(false, false, FACING, INVISIBLE); }

  public InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player,
      InteractionHand hand) {
    if (level.getBlockEntity(pos) instanceof ItemFrameBlockEntity frame && !stack.isEmpty()
        && frame.getItem(0).isEmpty()) {
      frame.setItem(0, stack.copyWithCount(1));
      if (!player.getAbilities().instabuild) { stack.shrink(1); }
      return InteractionResult.SUCCESS;
    }
    return InteractionResult.PASS;
  }
}
