/*
 * At the start of each HUD render-state extraction, checks whether a NordeLiaScreen is set as
 * current and, if so, cancels the method.
 */
package nordelia.mixin;

import nordelia.client.NordeLiaScreen;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.Hud;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Cancels the whole HUD while the pose editor screen is open. */
@Mixin(Hud.class)
public class HudMixin {

    @Inject(method = "extractRenderState", at = @At("HEAD"), cancellable = true)
    private void nordelia$hideHud(GuiGraphicsExtractor graphics, DeltaTracker deltaTracker, CallbackInfo ci) {
        // A HEAD injection that is cancelled runs none of the original method; while current is
        // null, the HUD is extracted as usual.
        if (NordeLiaScreen.current != null) ci.cancel();
    }
}
