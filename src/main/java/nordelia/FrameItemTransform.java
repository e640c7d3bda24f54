package nordelia;

import com.mojang.math.Axis;
import com.mojang.math.Transformation;

import net.minecraft.core.Direction;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;

/**
 * Builds the world transform that places a framed item on a frame, either at the stock
 * entity-frame position or anchored to a block frame's face, with the item's
 * {@link FramePose} applied on top.
 */
public final class FrameItemTransform {

    private FrameItemTransform() {
    }

    /**
     * @param direction    the face the frame points along
     * @param blockFrame   {@code true} to anchor to the block face; {@code false} for the
     *                     stock entity-frame position
     * @param invisible    the frame's invisibility (shifts the item's depth offset)
     * @param rotation     discrete rotation step, 45 degrees each
     * @param pose         the item's authored offset, or {@code null} for identity
     */
    public static Transformation of(Direction direction, boolean blockFrame, boolean invisible,
                                    int rotation, FramePose pose) {
        Matrix4f matrix = new Matrix4f();

        int dx = direction.getStepX();
        int dy = direction.getStepY();
        int dz = direction.getStepZ();

        if (blockFrame) {
            // Anchor to the block face; a visible frame pushes the item one pixel further out.
            matrix.translate(0.5F, 0.25F, 0.5F);
            matrix.translate(dx * -0.1675F, dy * -(15F / 32F), dz * -0.1675F);
            if (!invisible) {
                matrix.translate(dx * (1F / 16F), dy * (1F / 16F), dz * (1F / 16F));
            }
        }

        matrix.translate(dx * -0.3f, 0.25f, dz * -0.3f);
        matrix.translate(dx * 15f / 32f, dy * 15f / 32f, dz * 15f / 32f);

        if (direction.getAxis().isHorizontal()) {
            matrix.rotate(Axis.YP.rotationDegrees(180.0f - direction.toYRot()));
        } else {
            matrix.rotate(Axis.XP.rotationDegrees(-90.0f * direction.getAxisDirection().getStep()));
            matrix.rotate(Axis.YP.rotationDegrees(180.0f));
        }
        matrix.translate(0.0f, 0.0f, invisible ? 0.5f : 7f / 16f);
        matrix.rotate(Axis.ZP.rotationDegrees(rotation * 45.0f));
        matrix.scale(0.5f, 0.5f, 0.5f);

        FramePose p = (pose == null ? FramePose.IDENTITY : pose).sanitized();
        float s = p.isIdentityTransform() ? 1f : p.scale();
        if (!p.isIdentityTransform()) {
            matrix.translate(p.offX(), p.offY(), p.offZ());
            matrix.rotate(Axis.XP.rotationDegrees(p.rotX()));
            matrix.rotate(Axis.YP.rotationDegrees(p.rotY()));
            matrix.rotate(Axis.ZP.rotationDegrees(p.rotZ()));
            if (s != 1f) matrix.scale(s, s, s);
        }

        // Final 180-degree turn of the item about Y.
        matrix.rotate(Axis.YP.rotationDegrees(180));

        Vector3f translation = matrix.getTranslation(new Vector3f());
        float totalScale = 0.5f * s;
        Quaternionf leftRotation = new Matrix4f(matrix)
                .scale(1f / totalScale)
                .getNormalizedRotation(new Quaternionf())
                .normalize();
        return new Transformation(translation, leftRotation,
                new Vector3f(totalScale, totalScale, totalScale), new Quaternionf());
    }
}
