// Stand-in for Minecraft's RenderTypes: the outline render type.
package net.minecraft.client.renderer.rendertype;

import net.minecraft.resources.Identifier;

public final class RenderTypes {
    private RenderTypes() {
    }

    public static RenderType outline(Identifier texture) {
        return new RenderType("outline", texture);
    }
}
