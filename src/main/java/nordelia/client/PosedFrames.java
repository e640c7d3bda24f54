/*
 * Copies a frame's pose onto an item frame render state through holder interfaces added to that
 * state. It also decides whether model mode draws a world form in place of the plain item.
 */
package nordelia.client;

import nordelia.FramePose;
import nordelia.FramePoseHolder;

import net.minecraft.client.renderer.entity.state.ItemFrameRenderState;
import net.minecraft.world.item.ItemStack;

public final class PosedFrames {
    private PosedFrames() {
    }

    public static boolean prepare(ItemFrameRenderState state, FramePose pose, ItemStack stack, float partialTick) {
        FramePoseHolder poseHolder = (FramePoseHolder) state;
        WorldFormHolder formHolder = (WorldFormHolder) state;
        poseHolder.nordelia$setPose(pose);
        poseHolder.nordelia$setModelMode(pose.model());
        // Returns true only when model mode is on and the world form managed to prepare for this
        // stack; on false the caller falls back to item rendering.
        boolean worldForm = pose.model() && formHolder.nordelia$worldForm().prepare(stack, state.item, partialTick);
        formHolder.nordelia$setWorldFormActive(worldForm);
        return worldForm;
    }
}
