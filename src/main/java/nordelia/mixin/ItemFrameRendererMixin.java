/*
 * Three injections into the vanilla item frame renderer. At the end of extractRenderState, the
 * frame's pose is stored on the render state, and either a world form or the item mode is chosen.
 * In submit, just before the item's own submit call, the pose stack is transformed by the pose and
 * any active world form is drawn. Before the map is rendered, a glow is added. submit only reads
 * what extraction stored on the state, so extraction must run first for each frame.
 */
package nordelia.mixin;

import com.mojang.blaze3d.vertex.PoseStack;

import nordelia.FramePose;
import nordelia.FramePoseHolder;
import nordelia.FramePoseTransforms;
import nordelia.NordeLiaAttachments;
import nordelia.client.ItemRenderMode;
import nordelia.client.MapGlowHandler;
import nordelia.client.PosedFrames;
import nordelia.client.ProxyItemIndex;
import nordelia.client.WorldForm;
import nordelia.client.WorldFormHolder;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.ItemFrameRenderer;
import net.minecraft.client.renderer.entity.state.ItemFrameRenderState;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ItemFrameRenderer.class)
public class ItemFrameRendererMixin {
    @Inject(method = "extractRenderState(Lnet/minecraft/world/entity/decoration/ItemFrame;"
            + "Lnet/minecraft/client/renderer/entity/state/ItemFrameRenderState;F)V", at = @At("TAIL"))
    private void nordelia$extractPose(ItemFrame frame, ItemFrameRenderState state, float partialTick, CallbackInfo ci) {
        FramePose pose = NordeLiaAttachments.get(frame);
        // An empty frame looks up its item from ProxyItemIndex, so a proxied frame still draws
        // what it holds.
        ItemStack stack = frame.getItem().isEmpty() ? ProxyItemIndex.item(frame.level(), frame) : frame.getItem();
        if (!PosedFrames.prepare(state, pose, stack, partialTick)) {
            ItemRenderMode.apply(state.item, stack, pose.model(), frame);
        }
    }

    /**
     * An INVOKE injection runs before the matched call, so the transforms pushed here also apply
     * to the vanilla item submit that follows.
     */
    @Inject(method = "submit",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/client/renderer/item/ItemStackRenderState;"
                    + "submit(Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/SubmitNodeCollector;III)V"))
    private void nordelia$poseItem(ItemFrameRenderState state, PoseStack poseStack, SubmitNodeCollector collector,
                                   CameraRenderState camera, CallbackInfo ci) {
        FramePoseHolder holder = (FramePoseHolder) state;
        WorldFormHolder form = (WorldFormHolder) state;
        // Sanitized here so NaN, infinite or non-positive values never reach the pose stack
        // matrices.
        FramePose pose = holder.nordelia$pose().sanitized();
        if (holder.nordelia$modelMode()) {
            // Model mode also uses the frame's rotation and the bounds of the active world form,
            // or plain block bounds when there is none.
            FramePoseTransforms.applyModel(poseStack, pose, state.rotation,
                    form.nordelia$worldFormActive() ? form.nordelia$worldForm().bounds() : WorldForm.BLOCK_BOUNDS);
        } else {
            FramePoseTransforms.apply(poseStack, pose);
        }
        // The world form is submitted with the same transformed pose stack, ahead of the vanilla
        // item submit call.
        if (form.nordelia$worldFormActive()) {
            form.nordelia$worldForm().submit(poseStack, collector, camera, state.lightCoords, state.outlineColor);
        }
    }

    @Inject(method = "submit",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/client/renderer/MapRenderer;render("
                    + "Lnet/minecraft/client/renderer/state/MapRenderState;Lcom/mojang/blaze3d/vertex/PoseStack;"
                    + "Lnet/minecraft/client/renderer/SubmitNodeCollector;ZI)V"))
    private void nordelia$mapGlow(ItemFrameRenderState state, PoseStack poseStack, SubmitNodeCollector collector,
                                  CameraRenderState camera, CallbackInfo ci) {
        // Runs just before the map itself is rendered, so the glow shares the map's pose stack.
        MapGlowHandler.submitGlow(state, poseStack, collector);
    }
}
