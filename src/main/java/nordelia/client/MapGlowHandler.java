package nordelia.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.state.ItemFrameRenderState;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.renderer.state.MapRenderState;
import net.minecraft.resources.Identifier;

/**
 * Draws the item-frame glow outline for a map shown in a frame, as a slightly
 * enlarged silhouette of the map texture.
 */
public final class MapGlowHandler {
    private static final float INFLATE = 1.09F;
    private static final float Z_NUDGE = -0.02F;

    private MapGlowHandler() {
    }

    /** Glow silhouette just outside the map, only when the frame has an outline colour. */
    public static void submitGlow(ItemFrameRenderState frame, PoseStack poseStack, SubmitNodeCollector collector) {
        if (frame.outlineColor == 0)
            return;
        MapRenderState map = frame.mapRenderState;
        if (map == null)
            return;
        Identifier texture = map.texture;
        if (texture == null)
            return;

        poseStack.pushPose();
        // Scale about the map centre, then nudge along z
        poseStack.translate(64.0F, 64.0F, 0.0F);
        poseStack.scale(INFLATE, INFLATE, 1.0F);
        poseStack.translate(-64.0F, -64.0F, 0.0F);
        poseStack.translate(0.0F, 0.0F, Z_NUDGE);
        collector.submitCustomGeometry(poseStack, RenderTypes.outline(texture), MapGlowHandler::addSilhouette);
        poseStack.popPose();
    }

    private static void addSilhouette(PoseStack.Pose pose, VertexConsumer vertices) {
        vertex(vertices, pose, 0, 128, 0, 1); // Bottom left
        vertex(vertices, pose, 128, 128, 1, 1); // Bottom right
        vertex(vertices, pose, 128, 0, 1, 0); // Top right
        vertex(vertices, pose, 0, 0, 0, 0); // Top left
    }

    private static void vertex(VertexConsumer vertices, PoseStack.Pose pose, float x, float y, float u, float v) {
        vertices.addVertex(pose, x, y, 0.0F).setUv(u, v).setColor(0xFFFFFFFF);
    }
}
