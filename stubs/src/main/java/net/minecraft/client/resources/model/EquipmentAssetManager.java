// Stand-in for Minecraft.
package net.minecraft.client.resources.model;

import java.util.*;
import net.minecraft.client.resources.model.EquipmentClientInfo.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.equipment.*;

public class EquipmentAssetManager {
  /**
   * This builds the info from registered equippable items instead of loading it from resources;
   * elytra get wings and everything else gets humanoid layers.
   */
  public EquipmentClientInfo get(ResourceKey<EquipmentAsset> id) {
    for (Item item : BuiltInRegistries.ITEM) {
      var equippable = item.components().get(DataComponents.EQUIPPABLE);
      if (equippable != null && equippable.assetId().equals(Optional.of(id))) {
        var layers = List.of(new EquipmentClientInfo.Layer(id.location()));
        return new EquipmentClientInfo(id.location().path().equals("elytra") ? Map.of(LayerType.WINGS, layers)
            : Map.of(LayerType.HUMANOID, layers, LayerType.HUMANOID_LEGGINGS, layers));
      }
    }
    return new EquipmentClientInfo(Map.of());
  }
}
