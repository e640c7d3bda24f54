// Stand-in for Minecraft's EquipmentClientInfo: an equipment asset's texture layers by layer type.
package net.minecraft.client.resources.model;

import java.util.List;
import java.util.Map;
import net.minecraft.resources.Identifier;

public record EquipmentClientInfo(Map<LayerType, List<Layer>> layers) {
    public List<Layer> getLayers(LayerType type) {
        return layers.getOrDefault(type, List.of());
    }

    public enum LayerType {
        HUMANOID, HUMANOID_LEGGINGS
    }

    public record Layer(Identifier textureId) {
    }
}
