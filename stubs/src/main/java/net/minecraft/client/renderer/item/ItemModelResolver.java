// Stand-in for Minecraft's ItemModelResolver: one layer of the item's model with the context's transform.
package net.minecraft.client.renderer.item;

import net.minecraft.client.resources.model.cuboid.ItemTransform;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ItemOwner;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import org.joml.Vector3f;

public class ItemModelResolver {
    private static final ItemTransform FIXED = new ItemTransform(new Vector3f(0, 180, 0), new Vector3f(), new Vector3f(1, 1, 1));

    public void updateForNonLiving(ItemStackRenderState state, ItemStack stack, ItemDisplayContext context, Entity entity) {
        updateForTopItem(state, stack, context, entity.level(), null, entity.getId());
    }

    public void updateForTopItem(ItemStackRenderState state, ItemStack stack, ItemDisplayContext context, Level level,
            ItemOwner owner, int seed) {
        state.clear();
        if (!stack.isEmpty()) {
            state.displayContext = context;
            ItemStackRenderState.LayerRenderState layer = state.newLayer();
            layer.model = stack.getItem();
            layer.setItemTransform(context == ItemDisplayContext.FIXED ? FIXED : ItemTransform.NO_TRANSFORM);
        }
    }
}
