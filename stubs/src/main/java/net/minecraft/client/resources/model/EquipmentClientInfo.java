// Stand-in for Minecraft.
package net.minecraft.client.resources.model;

import java.util.*;
import net.minecraft.resources.*;

public record EquipmentClientInfo(Map<LayerType, List<Layer>> layers) {
  public List<Layer> getLayers(LayerType type) { return layers.getOrDefault(type, List.of()); }

  public enum LayerType {
    HUMANOID, HUMANOID_LEGGINGS, WINGS
  }

  public record Layer(Identifier textureId) {}
}
