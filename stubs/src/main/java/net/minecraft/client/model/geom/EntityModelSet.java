// Stand-in for Minecraft.
package net.minecraft.client.model.geom;

import java.util.*;
import org.joml.*;

public class EntityModelSet {
  private static final Map<String, ModelPart> HUMANOID = Map.of(
      "head", part(0, 5, -9, 1, 5),
      "body", part(0, 5, -1, 13, 3),
      "legs", part(12, 4.5F, -0.5F, 12.5F, 2.5F),
      "feet", part(12, 5, 5, 13, 3));

  /**
   * Every layer gets the same four parts here, with cubes only on the part the layer names, unlike
   * Minecraft, which bakes each layer's own definition.
   */
  public ModelPart bakeLayer(ModelLayerLocation layer) {
    Map<String, ModelPart> children = new HashMap<>();
    HUMANOID.forEach((name, part) -> children.put(name, name.equals(layer.layer()) ? part
        : new ModelPart(part.pivot(), List.of(), Map.of())));
    return new ModelPart(new Vector3f(), List.of(), children);
  }

  private static ModelPart part(float pivotY, float halfX, float minY, float maxY, float halfZ) {
    return new ModelPart(new Vector3f(0, pivotY, 0),
        List.of(new ModelPart.Cube(new Vector3f(-halfX, minY, -halfZ), new Vector3f(halfX, maxY, halfZ))), Map.of());
  }
}
