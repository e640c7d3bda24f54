// Stand-in for Fast Item Frames' frame block: facing and invisible states; use puts the held item into an empty frame.
package fastitemframes;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class ItemFrameBlock extends Block {
    public static final Property<Direction> FACING = Property.create("facing",
            Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST, Direction.UP, Direction.DOWN);
    public static final Property<Boolean> INVISIBLE = Property.create("invisible", false, true);

    public ItemFrameBlock() {
        super(false, false, FACING, INVISIBLE);
    }

    @Override
    public InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player,
            InteractionHand hand) {
        if (!(level.getBlockEntity(pos) instanceof ItemFrameBlockEntity frame) || stack.isEmpty()
                || !frame.getItem(0).isEmpty()) {
            return InteractionResult.PASS;
        }
        frame.setItem(0, stack.copyWithCount(1));
        if (!player.getAbilities().instabuild) {
            stack.shrink(1);
        }
        return InteractionResult.SUCCESS;
    }
}
