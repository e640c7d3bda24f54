/*
 * Lets mouse movement turn the view while a screen is open, provided that screen implements
 * LookThrough and reports its look mode active.
 */
package nordelia.mixin;

import nordelia.client.LookThrough;

import net.minecraft.client.Minecraft;
import net.minecraft.client.MouseHandler;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(MouseHandler.class)
public class MouseHandlerMixin {

    /**
     * Only the isMouseGrabbed call inside handleAccumulatedMovement is replaced, so other grab
     * checks are unchanged.
     */
    @Redirect(method = "handleAccumulatedMovement",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/client/MouseHandler;isMouseGrabbed()Z"))
    private boolean nordelia$lookThrough(MouseHandler handler) {
        return handler.isMouseGrabbed()
                || Minecraft.getInstance().screen instanceof LookThrough look && look.nordelia$lookActive();
    }
}
