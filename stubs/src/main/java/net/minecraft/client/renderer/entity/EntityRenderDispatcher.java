// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import java.util.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.world.entity.*;

public class EntityRenderDispatcher {
  private final EquipmentAssetManager equipmentAssets = new EquipmentAssetManager();
  private final Map<EntityType<?>, EntityRenderer<?, ?>> renderers = new IdentityHashMap<>();

  /**
   * Only these four types have renderers here, so any other entity gets null from getRenderer;
   * Minecraft covers every type.
   */
  public EntityRenderDispatcher() {
    renderers.put(EntityTypes.ITEM_FRAME, new ItemFrameRenderer<>());
    renderers.put(EntityTypes.GLOW_ITEM_FRAME, new ItemFrameRenderer<>());
    renderers.put(EntityTypes.ITEM_DISPLAY, new DisplayRenderer.ItemDisplayRenderer());
    renderers.put(EntityTypes.END_CRYSTAL, new EndCrystalRenderer());
  }

  @SuppressWarnings("unchecked")
  public <T extends Entity> EntityRenderer<? super T, ?> getRenderer(T entity) {
    return (EntityRenderer<? super T, ?>) renderers.get(entity.getType());
  }
}
