// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import java.util.function.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.world.entity.*;

public record ArmorModelSet<T>(T head, T chest, T legs, T feet) {
  public static <M> ArmorModelSet<M> bake(ArmorModelSet<ModelLayerLocation> layers, EntityModelSet models,
      Function<ModelPart, M> factory) {
    return new ArmorModelSet<>(factory.apply(models.bakeLayer(layers.head)), factory.apply(models.bakeLayer(layers.chest)),
        factory.apply(models.bakeLayer(layers.legs)), factory.apply(models.bakeLayer(layers.feet)));
  }

  public T get(EquipmentSlot slot) {
    return switch (slot) {
      case HEAD -> head;
      case CHEST -> chest;
      case LEGS -> legs;
      default -> feet;
    };
  }
}
