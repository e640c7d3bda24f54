// Stand-in for Minecraft's EquipmentAssetManager: humanoid layers for each asset a registered item wears.
package net.minecraft.client.resources.model;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.equipment.EquipmentAsset;
import net.minecraft.world.item.equipment.Equippable;

public class EquipmentAssetManager {
    public EquipmentClientInfo get(ResourceKey<EquipmentAsset> id) {
        for (Item item : BuiltInRegistries.ITEM) {
            Equippable equippable = item.components().get(DataComponents.EQUIPPABLE);
            if (equippable != null && equippable.assetId().equals(Optional.of(id))) {
                List<EquipmentClientInfo.Layer> layers = List.of(new EquipmentClientInfo.Layer(id.location()));
                return new EquipmentClientInfo(Map.of(EquipmentClientInfo.LayerType.HUMANOID, layers,
                        EquipmentClientInfo.LayerType.HUMANOID_LEGGINGS, layers));
            }
        }
        return new EquipmentClientInfo(Map.of());
    }
}
