// Stand-in for Minecraft.
package net.minecraft.client.resources.model.geometry;

import java.util.*;
import net.minecraft.core.*;
import org.joml.*;

public record BakedQuad(List<Vector3fc> positions, Direction direction) {
  public Vector3fc position(int index) { return positions.get(index); }
}
