// Stand-in for Minecraft.
package net.minecraft.client.renderer.state;

import net.minecraft.resources.*;

public class MapRenderState {
  public Identifier texture;
}
