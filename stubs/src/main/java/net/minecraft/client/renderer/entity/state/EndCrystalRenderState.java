// Stand-in for Minecraft's EndCrystalRenderState: whether the bedrock base shows.
package net.minecraft.client.renderer.entity.state;

public class EndCrystalRenderState extends EntityRenderState {
    public boolean showsBottom;
}
