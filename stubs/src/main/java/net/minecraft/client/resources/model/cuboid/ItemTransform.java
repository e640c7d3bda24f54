// Stand-in for Minecraft.
package net.minecraft.client.resources.model.cuboid;

import com.mojang.blaze3d.vertex.*;
import com.mojang.math.*;
import org.joml.*;

public record ItemTransform(Vector3fc rotation, Vector3fc translation, Vector3fc scale) {
  public static final ItemTransform NO_TRANSFORM = new ItemTransform(new Vector3f(), new Vector3f(), new Vector3f(1, 1, 1));

  /**
   * Minecraft's apply also takes a left-hand flag.
   */
  public void apply(PoseStack poseStack) {
    poseStack.translate(translation.x(), translation.y(), translation.z());
    poseStack.rotateDegrees(Axis.XP, rotation.x());
    poseStack.rotateDegrees(Axis.YP, rotation.y());
    poseStack.rotateDegrees(Axis.ZP, rotation.z());
    poseStack.scale(scale.x(), scale.y(), scale.z());
  }
}
