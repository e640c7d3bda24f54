// Stand-in for Minecraft.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.blockentity.state.*;
import net.minecraft.client.renderer.state.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.phys.*;

public interface BlockEntityRenderer<T extends BlockEntity, S extends BlockEntityRenderState> {
  S createRenderState();

  /**
   * Only copies the block state; Minecraft also fills light, position and break progress.
   */
  default void extractRenderState(T blockEntity, S state, float partialTick, Vec3 cameraPosition, Object breakProgress) {
    state.blockState = blockEntity.getBlockState();
  }

  void submit(S state, PoseStack poseStack, SubmitNodeCollector collector, CameraRenderState camera);
}
