// Stand-in for Minecraft's BakedQuad: four corner positions and the face they cull on.
package net.minecraft.client.resources.model.geometry;

import java.util.List;
import net.minecraft.core.Direction;
import org.joml.Vector3fc;

public record BakedQuad(List<Vector3fc> positions, Direction direction) {
    public Vector3fc position(int index) {
        return positions.get(index);
    }
}
