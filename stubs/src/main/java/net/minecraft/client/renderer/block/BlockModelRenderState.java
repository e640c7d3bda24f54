// Stand-in for Minecraft's BlockModelRenderState: a resolved block model ready to submit.
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.block.dispatch.BlockStateModel;

public class BlockModelRenderState {
    BlockStateModel model;

    public void clear() {
        model = null;
    }

    public boolean isEmpty() {
        return model == null || model.parts().isEmpty();
    }

    public void submit(PoseStack poseStack, SubmitNodeCollector collector, int lightCoords, int overlayCoords, int outlineColor) {
        if (!isEmpty()) {
            collector.submit(SubmitNodeCollector.Kind.BLOCK_MODEL, model, poseStack);
        }
    }
}
