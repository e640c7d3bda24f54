/*
 * Generated getters expose ItemStackRenderState's layers array and activeLayerCount field, read by
 * casting a render state to this interface.
 */
package nordelia.mixin;

import net.minecraft.client.renderer.item.ItemStackRenderState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(ItemStackRenderState.class)
public interface ItemStackRenderStateAccessor {
    @Accessor("layers")
    ItemStackRenderState.LayerRenderState[] nordelia$layers();

    @Accessor("activeLayerCount")
    int nordelia$activeLayerCount();
}
