// Stand-in for Minecraft's DisplayEntityRenderState: a display's transformation.
package net.minecraft.client.renderer.entity.state;

import com.mojang.math.Transformation;

public class DisplayEntityRenderState extends EntityRenderState {
    public Transformation transformation = Transformation.identity();
}
