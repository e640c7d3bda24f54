// Stand-in for Minecraft.
package net.minecraft.client.renderer.blockentity;

import java.util.*;
import net.minecraft.client.renderer.blockentity.state.*;
import net.minecraft.world.level.block.entity.*;

public class BlockEntityRenderDispatcher {
  private final Map<BlockEntityType<?>, BlockEntityRenderer<?, ?>> renderers = BlockEntityRenderers.createEntityRenderers();

  @SuppressWarnings("unchecked")
  public <E extends BlockEntity, S extends BlockEntityRenderState> BlockEntityRenderer<E, S> getRenderer(E blockEntity) {
    return (BlockEntityRenderer<E, S>) renderers.get(blockEntity.getType());
  }
}
