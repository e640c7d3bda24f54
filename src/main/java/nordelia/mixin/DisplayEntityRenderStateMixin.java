/*
 * Gives each display render state its own boolean, read and written through HiddenProxyDisplay,
 * which ItemDisplayRendererMixin checks to skip drawing.
 */
package nordelia.mixin;

import nordelia.client.HiddenProxyDisplay;

import net.minecraft.client.renderer.entity.state.DisplayEntityRenderState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

/** Adds a hidden flag to display render states. */
@Mixin(DisplayEntityRenderState.class)
public class DisplayEntityRenderStateMixin implements HiddenProxyDisplay {
    /**
     * Java starts the field at false, so a state that is never flagged renders normally.
     */
    @Unique
    private boolean nordelia$hidden;

    @Override
    public boolean nordelia$hidden() {
        return this.nordelia$hidden;
    }

    @Override
    public void nordelia$setHidden(boolean hidden) {
        this.nordelia$hidden = hidden;
    }
}
