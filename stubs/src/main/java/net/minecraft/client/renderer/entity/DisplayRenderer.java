// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import com.mojang.math.*;
import net.minecraft.client.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.client.renderer.state.level.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.world.entity.*;

public abstract class DisplayRenderer<T extends Display, S extends DisplayEntityRenderState> extends EntityRenderer<T, S> {
  public void extractRenderState(T display, S state, float partialTick) {
    super.extractRenderState(display, state, partialTick);
    state.transformation = display.transformation();
  }

  /**
   * Billboard constraints and the camera are ignored here, and the transformation is not
   * interpolated, unlike Minecraft, which can turn the display toward the camera.
   */
  public void submit(S state, PoseStack poseStack, SubmitNodeCollector collector, CameraRenderState camera) {
    poseStack.pushPose();
    poseStack.last().pose().mul(state.transformation.getMatrix());
    submitInner(state, poseStack, collector, state.lightCoords, 0.0F);
    poseStack.popPose();
  }

  protected abstract void submitInner(S state, PoseStack poseStack, SubmitNodeCollector collector, int lightCoords, float partialTickTime);

  public static class ItemDisplayRenderer extends DisplayRenderer<Display.ItemDisplay, ItemDisplayEntityRenderState> {
    public ItemDisplayEntityRenderState createRenderState() { return new ItemDisplayEntityRenderState(); }

    public void extractRenderState(Display.ItemDisplay display, ItemDisplayEntityRenderState state, float partialTick) {
      super.extractRenderState(display, state, partialTick);
      Minecraft.getInstance().getItemModelResolver().updateForNonLiving(state.item, display.getSlot(0).get(),
          display.itemTransform(), display);
    }

    protected void submitInner(ItemDisplayEntityRenderState state, PoseStack poseStack, SubmitNodeCollector collector,
        int lightCoords, float partialTickTime) {
      poseStack.rotateDegrees(Axis.YP, 180.0F);
      state.item.submit(poseStack, collector, lightCoords, OverlayTexture.NO_OVERLAY, state.outlineColor);
    }
  }
}
