// Stand-in for Fast Item Frames' block-entity renderer: draws the framed item as an item frame does.
package fastitemframes;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
import net.minecraft.client.renderer.entity.ItemFrameRenderer;
import net.minecraft.client.renderer.entity.state.ItemFrameRenderState;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.phys.Vec3;

public class ItemFrameBlockEntityRenderer implements BlockEntityRenderer<ItemFrameBlockEntity, ItemFrameBlockEntityRenderer.State> {
    private final ItemFrameRenderer<ItemFrame> frameRenderer = new ItemFrameRenderer<>();

    @Override
    public State createRenderState() {
        return new State();
    }

    @Override
    public void extractRenderState(ItemFrameBlockEntity frame, State state, float partialTick, Vec3 cameraPosition,
            Object breakProgress) {
        BlockEntityRenderer.super.extractRenderState(frame, state, partialTick, cameraPosition, breakProgress);
        state.frame.direction = state.blockState.getValue(ItemFrameBlock.FACING);
        state.frame.isInvisible = state.blockState.getValue(ItemFrameBlock.INVISIBLE);
        state.frame.isGlowFrame = state.blockState.getBlock() == FastItemFrames.GLOW_ITEM_FRAME;
        Minecraft.getInstance().getItemModelResolver().updateForTopItem(state.frame.item, frame.getItem(0),
                ItemDisplayContext.FIXED, frame.getLevel(), null, 0);
    }

    @Override
    public void submit(State state, PoseStack poseStack, SubmitNodeCollector collector, CameraRenderState camera) {
        Direction facing = state.frame.direction;
        poseStack.pushPose();
        poseStack.translate(0.5 - facing.getStepX() * 0.46875, 0.5 - facing.getStepY() * 0.46875,
                0.5 - facing.getStepZ() * 0.46875);
        state.frame.lightCoords = state.lightCoords;
        frameRenderer.submit(state.frame, poseStack, collector, camera);
        poseStack.popPose();
    }

    public static class State extends BlockEntityRenderState {
        public final ItemFrameRenderState frame = new ItemFrameRenderState();
    }
}
