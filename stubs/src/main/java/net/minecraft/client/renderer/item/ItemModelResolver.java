// Stand-in for Minecraft.
package net.minecraft.client.renderer.item;

import net.minecraft.client.resources.model.cuboid.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import org.joml.*;

public class ItemModelResolver {
  private static final ItemTransform FIXED = new ItemTransform(new Vector3f(0, 180, 0), new Vector3f(), new Vector3f(1, 1, 1));

  public void updateForNonLiving(ItemStackRenderState state, ItemStack stack, ItemDisplayContext context, Entity entity) {
    updateForTopItem(state, stack, context, entity.level(), null, entity.getId());
  }

  /**
   * Ignores level, owner and seed; Minecraft resolves the item's model component instead.
   */
  public void updateForTopItem(ItemStackRenderState state, ItemStack stack, ItemDisplayContext context, Level level,
      ItemOwner owner, int seed) {
    state.clear();
    if (!stack.isEmpty()) {
      state.displayContext = context;
      var layer = state.newLayer();
      layer.model = stack.getItem();
      layer.setItemTransform(context == ItemDisplayContext.FIXED ? FIXED : ItemTransform.NO_TRANSFORM);
    }
  }
}
