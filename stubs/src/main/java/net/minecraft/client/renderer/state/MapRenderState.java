// Stand-in for Minecraft's MapRenderState: the map texture to draw.
package net.minecraft.client.renderer.state;

import net.minecraft.resources.Identifier;

public class MapRenderState {
    public Identifier texture;
}
