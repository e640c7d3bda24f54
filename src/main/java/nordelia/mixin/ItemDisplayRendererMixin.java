/*
 * Reads the hidden flag that DisplayEntityRenderStateMixin adds to render states, and cancels
 * submitInner on the item display renderer when the flag is set, so nothing is submitted to the
 * collector.
 */
package nordelia.mixin;

import com.mojang.blaze3d.vertex.PoseStack;

import nordelia.client.HiddenProxyDisplay;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.DisplayRenderer;
import net.minecraft.client.renderer.entity.state.ItemDisplayEntityRenderState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Skips rendering item displays whose render state is flagged hidden.
 */
@Mixin(DisplayRenderer.ItemDisplayRenderer.class)
public class ItemDisplayRendererMixin {
    /**
     * Cancelling at HEAD returns from submitInner alone, before any of its body runs; the code
     * that calls it carries on.
     */
    @Inject(method = "submitInner", at = @At("HEAD"), cancellable = true)
    private void nordelia$hideProxyItem(ItemDisplayEntityRenderState state, PoseStack poseStack,
                                          SubmitNodeCollector collector, int lightCoords, float partialTickTime, CallbackInfo ci) {
        // States that do not implement HiddenProxyDisplay, and states whose flag is false, fall
        // through to normal rendering.
        if (state instanceof HiddenProxyDisplay hidden && hidden.nordelia$hidden()) {
            ci.cancel();
        }
    }
}
