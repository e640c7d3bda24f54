/*
 * A generated getter exposes the dispatcher's equipmentAssets field, read by casting an
 * EntityRenderDispatcher to this interface.
 */
package nordelia.mixin;

import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.resources.model.EquipmentAssetManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(EntityRenderDispatcher.class)
public interface EntityRenderDispatcherAccessor {
    @Accessor("equipmentAssets")
    EquipmentAssetManager nordelia$equipmentAssets();
}
