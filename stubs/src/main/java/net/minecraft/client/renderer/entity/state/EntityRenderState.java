// Stand-in for Minecraft's EntityRenderState: what every entity renderer draws from.
package net.minecraft.client.renderer.entity.state;

public class EntityRenderState {
    public int lightCoords;
    public int outlineColor;
    public boolean isInvisible;
}
