// Stand-in for Minecraft's BlockModelResolver: fills a block model render state from the model manager.
package net.minecraft.client.renderer.block;

import net.minecraft.client.renderer.block.model.BlockDisplayContext;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.world.level.block.state.BlockState;

public class BlockModelResolver {
    private final ModelManager modelManager;

    public BlockModelResolver(ModelManager modelManager) {
        this.modelManager = modelManager;
    }

    public void update(BlockModelRenderState state, BlockState blockState, BlockDisplayContext context) {
        state.model = modelManager.getBlockStateModelSet().get(blockState);
    }
}
