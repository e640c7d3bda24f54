package nordelia.mixin;

import nordelia.FrameProxy;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.decoration.ItemFrame;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Drops the frame's proxy along with the frame whenever the frame drops its item.
 */
@Mixin(ItemFrame.class)
public class ItemFrameDropMixin {
    @Inject(method = "dropItem", at = @At("HEAD"))
    private void nordelia$dropProxy(ServerLevel level, Entity breaker, CallbackInfo ci) {
        FrameProxy.dropWith((ItemFrame) (Object) this);
    }
}
