/*
 * After DisplayRenderer fills a display entity's render state, marks that state hidden when the
 * entity carries a proxy-frame attachment, and not hidden otherwise. The cast requires the render
 * state to implement HiddenProxyDisplay and throws ClassCastException if it does not.
 */
package nordelia.mixin;

import nordelia.NordeLiaAttachments;
import nordelia.client.HiddenProxyDisplay;

import net.minecraft.client.renderer.entity.DisplayRenderer;
import net.minecraft.client.renderer.entity.state.DisplayEntityRenderState;
import net.minecraft.world.entity.Display;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(DisplayRenderer.class)
public class DisplayRendererMixin {
    /**
     * Writes false as well as true on every extraction, so the flag always matches the entity's
     * current attachment.
     */
    @Inject(method = "extractRenderState(Lnet/minecraft/world/entity/Display;"
            + "Lnet/minecraft/client/renderer/entity/state/DisplayEntityRenderState;F)V", at = @At("TAIL"))
    private void nordelia$hideProxy(Display display, DisplayEntityRenderState state, float partialTick, CallbackInfo ci) {
        ((HiddenProxyDisplay) state).nordelia$setHidden(NordeLiaAttachments.proxyFrame(display) != null);
    }
}
