// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import com.mojang.math.*;
import net.minecraft.client.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.client.renderer.state.level.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.world.entity.decoration.*;
import net.minecraft.world.item.*;

public class ItemFrameRenderer<T extends ItemFrame> extends EntityRenderer<T, ItemFrameRenderState> {
  private final MapRenderer mapRenderer = new MapRenderer();
  public ItemFrameRenderState createRenderState() { return new ItemFrameRenderState(); }

  /**
   * Direction, item, rotation and map are filled here, but not whether the frame glows or its
   * light level, which Minecraft also records.
   */
  public void extractRenderState(T frame, ItemFrameRenderState state, float partialTick) {
    super.extractRenderState(frame, state, partialTick);
    state.direction = frame.getDirection();
    ItemStack stack = frame.getItem();
    Minecraft.getInstance().getItemModelResolver().updateForNonLiving(state.item, stack, ItemDisplayContext.FIXED, frame);
    state.rotation = frame.getRotation();
    state.mapId = stack.get(DataComponents.MAP_ID);
    if (state.mapId != null) { mapRenderer.extractRenderState(state.mapId, state.mapRenderState); }
  }

  public void submit(ItemFrameRenderState state, PoseStack poseStack, SubmitNodeCollector collector, CameraRenderState camera) {
    poseStack.pushPose();
    Direction direction = state.direction;
    poseStack.translate(direction.getStepX() * 0.46875, direction.getStepY() * 0.46875, direction.getStepZ() * 0.46875);
    boolean horizontal = direction.getAxis().isHorizontal();
    poseStack.rotateDegrees(Axis.XP, horizontal ? 0.0F : -90.0F * direction.getAxisDirection().getStep());
    poseStack.rotateDegrees(Axis.YP, horizontal ? 180.0F - direction.toYRot() : 180.0F);
    if (!state.isInvisible) {
      poseStack.pushPose();
      poseStack.translate(-0.5F, -0.5F, -0.5F);
      // The whole state is recorded as a FRAME_MODEL submission, where Minecraft submits the
      // frame's block model.
      collector.submit(SubmitNodeCollector.Kind.FRAME_MODEL, state, poseStack);
      poseStack.popPose();
    }
    poseStack.translate(0.0F, 0.0F, state.isInvisible ? 0.5F : 0.4375F);
    if (state.mapId != null) {
      poseStack.rotateDegrees(Axis.ZP, state.rotation % 4 * 90.0F + 180.0F);
      poseStack.scale(0.0078125F, 0.0078125F, 0.0078125F);
      poseStack.translate(-64.0F, -64.0F, -1.0F);
      mapRenderer.render(state.mapRenderState, poseStack, collector, true, state.lightCoords);
    } else if (!state.item.isEmpty()) {
      poseStack.rotateDegrees(Axis.ZP, state.rotation * 45.0F);
      poseStack.scale(0.5F, 0.5F, 0.5F);
      state.item.submit(poseStack, collector, state.lightCoords, OverlayTexture.NO_OVERLAY, state.outlineColor);
    }
    poseStack.popPose();
  }
}
