// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity.state;

public class EntityRenderState {
  public int lightCoords;
  public int outlineColor;
  public boolean isInvisible;
}
