package nordelia;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.world.phys.AABB;

/**
 * Applies a {@link FramePose}'s offset to a {@link PoseStack} at render time.
 *
 * <p>Application order: translate, rotate (X → Y → Z), scale.
 */
public final class FramePoseTransforms {

    private FramePoseTransforms() {
    }

    /**
     * Mutate {@code poseStack} by the pose's offset, rotation and scale. No-op for
     * {@code null} poses.
     */
    public static void apply(PoseStack poseStack, FramePose pose) {
        if (pose == null) return;
        poseStack.translate(pose.offX(), pose.offY(), pose.offZ());
        poseStack.rotateDegrees(Axis.XP, pose.rotX());
        poseStack.rotateDegrees(Axis.YP, pose.rotY());
        poseStack.rotateDegrees(Axis.ZP, pose.rotZ());
        if (pose.scale() != 1.0f) {
            poseStack.scale(pose.scale(), pose.scale(), pose.scale());
        }
    }

    /**
     * Model-anchored application. The stack is scaled by 2, the pose is applied with the
     * frame-rotation spin undone around it, and the model is finally moved so the centre of
     * {@code modelBounds} sits at the origin, making it the pivot for rotation and scale.
     * No-op for {@code null} poses.
     */
    public static void applyModel(PoseStack poseStack, FramePose pose, int frameRotation, AABB modelBounds) {
        if (pose == null) return;
        double cx = (modelBounds.minX + modelBounds.maxX) * 0.5;
        double cy = (modelBounds.minY + modelBounds.maxY) * 0.5;
        double cz = (modelBounds.minZ + modelBounds.maxZ) * 0.5;
        float spin = frameRotation * 45.0f;
        poseStack.scale(2.0f, 2.0f, 2.0f);
        // Counter-rotate the frame spin so the pose is applied unspun, then restore it.
        if (spin != 0.0f) poseStack.rotateDegrees(Axis.ZP, -spin);
        apply(poseStack, pose);
        if (spin != 0.0f) poseStack.rotateDegrees(Axis.ZP, spin);
        poseStack.translate(-cx, -cy, -cz);
    }
}
