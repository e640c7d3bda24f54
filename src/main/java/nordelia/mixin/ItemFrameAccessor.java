/*
 * Exposes ItemFrame's private fixed field for reading and writing; PoseEditPayload uses the
 * setter.
 */
package nordelia.mixin;

import net.minecraft.world.entity.decoration.ItemFrame;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(ItemFrame.class)
public interface ItemFrameAccessor {
    @Accessor("fixed")
    boolean nordelia$isFixed();

    @Accessor("fixed")
    void nordelia$setFixed(boolean fixed);
}
