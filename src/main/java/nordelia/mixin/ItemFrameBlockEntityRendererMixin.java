/*
 * Hooks the end of the block-entity frame renderer's state extraction and attaches the frame's
 * pose to its inner item frame state. Block-based frames are then drawn posed, like entity frames.
 * When slot 0 is empty, the item comes from ProxyItemIndex by block position, so a frame whose
 * item lives in a proxy still shows it.
 */
package nordelia.mixin;

import fastitemframes.ItemFrameBlockEntity;
import fastitemframes.ItemFrameBlockEntityRenderer;

import nordelia.FramePose;
import nordelia.NordeLiaAttachments;
import nordelia.client.ItemRenderMode;
import nordelia.client.PosedFrames;
import nordelia.client.ProxyItemIndex;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ItemFrameBlockEntityRenderer.class)
public class ItemFrameBlockEntityRendererMixin {
    @Inject(method = "extractRenderState(Lfastitemframes/ItemFrameBlockEntity;"
            + "Lfastitemframes/ItemFrameBlockEntityRenderer$State;FLnet/minecraft/world/phys/Vec3;Ljava/lang/Object;)V",
            at = @At("TAIL"))
    private void nordelia$extractPose(ItemFrameBlockEntity frame, ItemFrameBlockEntityRenderer.State state,
                                      float partialTick, Vec3 cameraPosition, Object breakProgress, CallbackInfo ci) {
        FramePose pose = NordeLiaAttachments.get(frame);
        ItemStack stack = frame.getItem(0).isEmpty()
                ? ProxyItemIndex.item(frame.getLevel(), frame.getBlockPos()) : frame.getItem(0);
        // When no world form was prepared, the item state is set up through
        // ItemRenderMode.applyTop, which takes the model flag.
        if (!PosedFrames.prepare(state.frame, pose, stack, partialTick)) {
            ItemRenderMode.applyTop(state.frame.item, stack, pose.model(), frame.getLevel(), null, 0);
        }
    }
}
