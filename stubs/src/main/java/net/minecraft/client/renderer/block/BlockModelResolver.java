// Stand-in for Minecraft.
package net.minecraft.client.renderer.block;

import net.minecraft.client.renderer.block.model.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.world.level.block.state.*;

public class BlockModelResolver {
  private final ModelManager modelManager;
  public BlockModelResolver(ModelManager modelManager) { this.modelManager = modelManager; }

  public void update(BlockModelRenderState state, BlockState blockState, BlockDisplayContext context) {
    state.model = modelManager.getBlockStateModelSet().get(blockState);
  }
}
