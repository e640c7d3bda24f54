/*
 * Mixin invokers expose Display's setTransformation and setBillboardConstraints; callers cast a
 * Display entity to this interface to call them.
 */
package nordelia.mixin;

import com.mojang.math.Transformation;

import net.minecraft.world.entity.Display;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(Display.class)
public interface DisplayAccessors {
    @Invoker("setTransformation")
    void nordelia$setTransformation(Transformation transformation);

    @Invoker("setBillboardConstraints")
    void nordelia$setBillboardConstraints(Display.BillboardConstraints constraints);
}
