// Stand-in for Minecraft.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import java.util.function.*;
import org.joml.*;

public record ModelPart(Vector3fc pivot, List<Cube> cubes, Map<String, ModelPart> children) {
  /**
   * A missing name gives null in this stub, unlike Minecraft, which throws NoSuchElementException.
   */
  public ModelPart getChild(String name) { return children.get(name); }

  public void getExtentsForGui(PoseStack poseStack, Consumer<Vector3fc> output) {
    poseStack.pushPose();
    poseStack.translate(pivot.x() / 16.0F, pivot.y() / 16.0F, pivot.z() / 16.0F);
    for (Cube cube : cubes) {
      for (int i = 0; i < 8; i++) {
        Vector3f corner = new Vector3f((i & 1) == 0 ? cube.min().x() : cube.max().x(),
            (i & 2) == 0 ? cube.min().y() : cube.max().y(), (i & 4) == 0 ? cube.min().z() : cube.max().z());
        output.accept(poseStack.last().pose().transformPosition(corner.div(16.0F)));
      }
    }
    children.values().forEach(child -> child.getExtentsForGui(poseStack, output));
    poseStack.popPose();
  }

  public record Cube(Vector3fc min, Vector3fc max) {}
}
