/*
 * Makes clients receive a frame's current state again without changing it. An entity frame gets a
 * copy of its own item, and a block frame gets a block update whose old and new states are the
 * same.
 */
package nordelia;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public final class FrameSync {
    private FrameSync() {
    }

    public static void bounce(ItemFrame frame) {
        frame.setItem(frame.getItem().copy(), false);
    }

    public static void bounce(ServerLevel level, BlockPos pos) {
        BlockState state = level.getBlockState(pos);
        level.sendBlockUpdated(pos, state, state, Block.UPDATE_ALL);
    }
}
