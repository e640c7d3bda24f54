/*
 * A Mixin invoker exposes ItemDisplay's setItemTransform, called by casting an item display entity
 * to this interface.
 */
package nordelia.mixin;

import net.minecraft.world.entity.Display;
import net.minecraft.world.item.ItemDisplayContext;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(Display.ItemDisplay.class)
public interface ItemDisplayAccessors {
    @Invoker("setItemTransform")
    void nordelia$setItemTransform(ItemDisplayContext context);
}
