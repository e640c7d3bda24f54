// Stand-in for Minecraft.
package net.minecraft.client.model.geom;

import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.*;

public final class ModelLayers {
  public static final ArmorModelSet<ModelLayerLocation> PLAYER_ARMOR = new ArmorModelSet<>(armor("head"), armor("body"),
      armor("legs"), armor("feet"));

  private static ModelLayerLocation armor(String layer) {
    return new ModelLayerLocation(Identifier.withDefaultNamespace("player"), layer);
  }
}
