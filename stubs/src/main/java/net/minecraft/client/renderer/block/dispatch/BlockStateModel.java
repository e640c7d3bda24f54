// Stand-in for Minecraft's BlockStateModel: the parts of one block state's model.
package net.minecraft.client.renderer.block.dispatch;

import java.util.List;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public record BlockStateModel(BlockState state, List<BlockStateModelPart> parts) {
    public void collectParts(RandomSource random, List<BlockStateModelPart> output) {
        output.addAll(parts);
    }
}
