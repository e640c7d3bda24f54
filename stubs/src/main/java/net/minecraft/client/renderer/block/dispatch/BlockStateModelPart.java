// Stand-in for Minecraft.
package net.minecraft.client.renderer.block.dispatch;

import java.util.*;
import net.minecraft.client.resources.model.geometry.*;
import net.minecraft.core.*;

public record BlockStateModelPart(List<BakedQuad> quads) {
  public List<BakedQuad> getQuads(Direction direction) {
    return quads.stream().filter(quad -> quad.direction() == direction).toList();
  }
}
