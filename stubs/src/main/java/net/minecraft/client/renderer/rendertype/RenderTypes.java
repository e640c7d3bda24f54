// Stand-in for Minecraft.
package net.minecraft.client.renderer.rendertype;

import net.minecraft.resources.*;

public final class RenderTypes {
  public static RenderType outline(Identifier texture) { return new RenderType("outline", texture); }
}
