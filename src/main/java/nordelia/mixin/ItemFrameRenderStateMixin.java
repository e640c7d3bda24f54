/*
 * Adds per-render-state storage to item frame render states through FramePoseHolder and
 * WorldFormHolder: a pose, a model-mode flag, and a WorldForm with its own active flag. The pose
 * falls back to FramePose.IDENTITY whenever it is missing, so readers never receive null.
 */
package nordelia.mixin;

import nordelia.FramePose;
import nordelia.FramePoseHolder;
import nordelia.client.WorldForm;
import nordelia.client.WorldFormHolder;

import net.minecraft.client.renderer.entity.state.ItemFrameRenderState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(ItemFrameRenderState.class)
public class ItemFrameRenderStateMixin implements FramePoseHolder, WorldFormHolder {
    @Unique
    private FramePose nordelia$pose = FramePose.IDENTITY;

    @Unique
    private boolean nordelia$modelMode;

    @Unique
    private WorldForm nordelia$worldForm;

    @Unique
    private boolean nordelia$worldFormActive;

    @Override
    public FramePose nordelia$pose() {
        return this.nordelia$pose == null ? FramePose.IDENTITY : this.nordelia$pose;
    }

    @Override
    public void nordelia$setPose(FramePose pose) {
        // Passing null resets the pose to IDENTITY instead of storing null.
        this.nordelia$pose = pose == null ? FramePose.IDENTITY : pose;
    }

    @Override
    public boolean nordelia$modelMode() {
        return this.nordelia$modelMode;
    }

    @Override
    public void nordelia$setModelMode(boolean modelMode) {
        this.nordelia$modelMode = modelMode;
    }

    @Override
    public WorldForm nordelia$worldForm() {
        // Created on first access and then reused; having a WorldForm says nothing about whether
        // it is active, which the separate flag tracks.
        if (this.nordelia$worldForm == null) this.nordelia$worldForm = new WorldForm();
        return this.nordelia$worldForm;
    }

    @Override
    public void nordelia$setWorldFormActive(boolean active) {
        this.nordelia$worldFormActive = active;
    }

    @Override
    public boolean nordelia$worldFormActive() {
        return this.nordelia$worldFormActive;
    }
}
