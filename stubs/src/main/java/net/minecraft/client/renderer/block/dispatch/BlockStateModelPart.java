// Stand-in for Minecraft's BlockStateModelPart: quads by the face that culls them.
package net.minecraft.client.renderer.block.dispatch;

import java.util.List;
import net.minecraft.client.resources.model.geometry.BakedQuad;
import net.minecraft.core.Direction;

public record BlockStateModelPart(List<BakedQuad> quads) {
    public List<BakedQuad> getQuads(Direction direction) {
        return quads.stream().filter(quad -> quad.direction() == direction).toList();
    }
}
