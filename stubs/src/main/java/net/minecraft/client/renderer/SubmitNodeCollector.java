// Stand-in for Minecraft.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.renderer.rendertype.*;
import net.minecraft.client.resources.model.cuboid.*;
import net.minecraft.world.item.*;
import org.joml.*;

public class SubmitNodeCollector {
  public final List<Submission> submissions = new ArrayList<>();

  public void submit(Kind kind, Object what, PoseStack poseStack) {
    submissions.add(new Submission(kind, what, new Matrix4f(poseStack.last().pose())));
  }

  /**
   * The renderer argument is ignored here, and only the render type and pose are recorded, whereas
   * Minecraft later invokes it to emit vertices.
   */
  public void submitCustomGeometry(PoseStack poseStack, RenderType renderType, CustomGeometryRenderer renderer) {
    submit(Kind.CUSTOM_GEOMETRY, renderType, poseStack);
  }

  public enum Kind {
    ITEM, BLOCK_MODEL, BLOCK_ENTITY, ENTITY, ARMOUR_LAYER, CUSTOM_GEOMETRY, FRAME_MODEL, MAP
  }

  public record Submission(Kind kind, Object what, Matrix4f pose) {}

  public record ItemModel(Item item, ItemDisplayContext context, ItemTransform transform) {}

  public interface CustomGeometryRenderer {
    void render(PoseStack.Pose pose, VertexConsumer buffer);
  }
}
