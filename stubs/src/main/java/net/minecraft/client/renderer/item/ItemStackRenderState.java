// Stand-in for Minecraft.
package net.minecraft.client.renderer.item;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.resources.model.cuboid.*;
import net.minecraft.world.item.*;

public class ItemStackRenderState {
  ItemDisplayContext displayContext;
  private int activeLayerCount;
  private final LayerRenderState[] layers = {new LayerRenderState()};

  public void clear() { activeLayerCount = 0; }
  public boolean isEmpty() { return activeLayerCount == 0; }

  /**
   * Only one layer fits in this stub, so a second call before clear throws
   * ArrayIndexOutOfBoundsException; Minecraft grows its layer array.
   */
  public LayerRenderState newLayer() {
    layers[activeLayerCount].clear();
    return layers[activeLayerCount++];
  }

  public void submit(PoseStack poseStack, SubmitNodeCollector collector, int lightCoords, int overlayCoords, int outlineColor) {
    for (int i = 0; i < activeLayerCount; i++) { layers[i].submit(poseStack, collector); }
  }

  public class LayerRenderState {
    Item model;
    private ItemTransform transform;
    public void clear() { model = null; }
    public void setItemTransform(ItemTransform transform) { this.transform = transform; }

    private void submit(PoseStack poseStack, SubmitNodeCollector collector) {
      if (model != null) {
        poseStack.pushPose();
        transform.apply(poseStack);
        poseStack.translate(-0.5F, -0.5F, -0.5F);
        collector.submit(SubmitNodeCollector.Kind.ITEM, new SubmitNodeCollector.ItemModel(model, displayContext, transform), poseStack);
        poseStack.popPose();
      }
    }
  }
}
