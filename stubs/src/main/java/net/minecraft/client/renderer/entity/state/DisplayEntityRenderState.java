// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity.state;

import com.mojang.math.*;

public class DisplayEntityRenderState extends EntityRenderState {
  public Transformation transformation = Transformation.identity();
}
