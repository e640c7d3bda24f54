// Stand-in for Minecraft.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.blockentity.state.*;
import net.minecraft.client.renderer.state.level.*;
import net.minecraft.world.level.block.entity.*;

public class ChestRenderer implements BlockEntityRenderer<BlockEntity, BlockEntityRenderState> {
  public BlockEntityRenderState createRenderState() { return new BlockEntityRenderState(); }

  /**
   * Submits just the block state; Minecraft's renderer draws the chest model and lid.
   */
  public void submit(BlockEntityRenderState state, PoseStack poseStack, SubmitNodeCollector collector, CameraRenderState camera) {
    collector.submit(SubmitNodeCollector.Kind.BLOCK_ENTITY, state.blockState, poseStack);
  }
}
