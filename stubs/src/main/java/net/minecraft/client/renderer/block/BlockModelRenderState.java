// Stand-in for Minecraft.
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.block.dispatch.*;

public class BlockModelRenderState {
  BlockStateModel model;
  public void clear() { model = null; }
  public boolean isEmpty() { return model == null || model.parts().isEmpty(); }

  /**
   * Ignores light, overlay and outline, unlike Minecraft.
   */
  public void submit(PoseStack poseStack, SubmitNodeCollector collector, int lightCoords, int overlayCoords, int outlineColor) {
    if (!isEmpty()) { collector.submit(SubmitNodeCollector.Kind.BLOCK_MODEL, model, poseStack); }
  }
}
