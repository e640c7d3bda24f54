// Stand-in for Minecraft's ModelLayers: the player armour layers.
package net.minecraft.client.model.geom;

import net.minecraft.client.renderer.entity.ArmorModelSet;
import net.minecraft.resources.Identifier;

public final class ModelLayers {
    public static final ArmorModelSet<ModelLayerLocation> PLAYER_ARMOR = new ArmorModelSet<>(armor("helmet"),
            armor("chestplate"), armor("leggings"), armor("boots"));

    private ModelLayers() {
    }

    private static ModelLayerLocation armor(String layer) {
        return new ModelLayerLocation(Identifier.withDefaultNamespace("player"), layer);
    }
}
