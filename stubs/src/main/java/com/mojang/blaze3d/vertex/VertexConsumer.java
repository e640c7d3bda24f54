// Stand-in for Minecraft.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
  VertexConsumer addVertex(PoseStack.Pose pose, float x, float y, float z);
  VertexConsumer setUv(float u, float v);
  VertexConsumer setColor(int color);
}
