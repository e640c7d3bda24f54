package nordelia;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/** Pushes a frame's fresh state to the clients that track it. */
public final class FrameSync {
    private FrameSync() {
    }

    /** Re-sets the item so the frame's data is sent again. */
    public static void bounce(ItemFrame frame) {
        frame.setItem(frame.getItem().copy(), false);
    }

    public static void bounce(ServerLevel level, BlockPos pos) {
        BlockState state = level.getBlockState(pos);
        level.sendBlockUpdated(pos, state, state, Block.UPDATE_ALL);
    }
}
