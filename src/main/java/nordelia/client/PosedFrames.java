package nordelia.client;

import nordelia.FramePose;
import nordelia.FramePoseHolder;

import net.minecraft.client.renderer.entity.state.ItemFrameRenderState;
import net.minecraft.world.item.ItemStack;

/** Puts a frame's pose on its render state and, in model mode, prepares the world form of the shown item. */
public final class PosedFrames {
    private PosedFrames() {
    }

    /** Whether the world form is drawn; if not, the caller resolves the item (as the raw model in model mode). */
    public static boolean prepare(ItemFrameRenderState state, FramePose pose, ItemStack stack, float partialTick) {
        FramePoseHolder poseHolder = (FramePoseHolder) state;
        WorldFormHolder formHolder = (WorldFormHolder) state;
        poseHolder.nordelia$setPose(pose);
        poseHolder.nordelia$setModelMode(pose.item());
        boolean worldForm = pose.item() && formHolder.nordelia$worldForm().prepare(stack, state.item, partialTick);
        formHolder.nordelia$setWorldForm(worldForm);
        return worldForm;
    }
}
