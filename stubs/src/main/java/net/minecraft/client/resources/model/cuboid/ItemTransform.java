// Stand-in for Minecraft's ItemTransform: an item model's rotation, translation and scale for a display context.
package net.minecraft.client.resources.model.cuboid;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import org.joml.Vector3f;
import org.joml.Vector3fc;

public record ItemTransform(Vector3fc rotation, Vector3fc translation, Vector3fc scale) {
    public static final ItemTransform NO_TRANSFORM = new ItemTransform(new Vector3f(), new Vector3f(), new Vector3f(1, 1, 1));

    public void apply(PoseStack poseStack) {
        poseStack.translate(translation.x(), translation.y(), translation.z());
        poseStack.rotateDegrees(Axis.XP, rotation.x());
        poseStack.rotateDegrees(Axis.YP, rotation.y());
        poseStack.rotateDegrees(Axis.ZP, rotation.z());
        poseStack.scale(scale.x(), scale.y(), scale.z());
    }
}
