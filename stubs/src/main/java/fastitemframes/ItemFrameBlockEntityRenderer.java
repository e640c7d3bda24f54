// Stand-in for Fast Item Frames.
package fastitemframes;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.client.renderer.blockentity.state.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.client.renderer.state.level.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.decoration.*;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.*;

public class ItemFrameBlockEntityRenderer implements BlockEntityRenderer<ItemFrameBlockEntity, ItemFrameBlockEntityRenderer.State> {
  private final ItemFrameRenderer<ItemFrame> frameRenderer = new ItemFrameRenderer<>();
  public State createRenderState() { return new State(); }

  public void extractRenderState(ItemFrameBlockEntity frame, State state, float partialTick, Vec3 cameraPosition,
      Object breakProgress) {
    BlockEntityRenderer.super.extractRenderState(frame, state, partialTick, cameraPosition, breakProgress);
    state.frame.direction = state.blockState.getValue(ItemFrameBlock.FACING);
    state.frame.isInvisible = state.blockState.getValue(ItemFrameBlock.INVISIBLE);
    Minecraft.getInstance().getItemModelResolver().updateForTopItem(state.frame.item, frame.getItem(0),
        ItemDisplayContext.FIXED, frame.getLevel(), null, 0);
  }

  public void submit(State state, PoseStack poseStack, SubmitNodeCollector collector, CameraRenderState camera) {
    Direction facing = state.frame.direction;
    poseStack.pushPose();
    poseStack.translate(0.5 - facing.getStepX() * 0.46875, 0.5 - facing.getStepY() * 0.46875,
        0.5 - facing.getStepZ() * 0.46875);
    state.frame.lightCoords = state.lightCoords;
    frameRenderer.submit(state.frame, poseStack, collector, camera);
    poseStack.popPose();
  }

  public static class State extends BlockEntityRenderState {
    public final ItemFrameRenderState frame = new ItemFrameRenderState();
  }
}
