// Stand-in for Minecraft.
package net.minecraft.client.renderer.block;

import java.util.*;
import net.minecraft.client.renderer.block.dispatch.*;
import net.minecraft.client.resources.model.geometry.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.state.*;
import org.joml.Vector3f;
import org.joml.Vector3fc;

public class BlockStateModelSet {
    public BlockStateModel get(BlockState state) {
        return new BlockStateModel(state, state.isAir() ? List.of() : List.of(new BlockStateModelPart(unitCube())));
    }

    private static List<BakedQuad> unitCube() {
        List<BakedQuad> quads = new ArrayList<>();
        for (Direction face : Direction.values()) {
            List<Vector3fc> corners = new ArrayList<>();
            for (int i = 0; i < 8; i++) {
                Vector3f corner = new Vector3f(i & 1, i >> 1 & 1, i >> 2 & 1);
                if (corner.dot(face.getStepX(), face.getStepY(), face.getStepZ())
                        == Math.max(0, face.getStepX() + face.getStepY() + face.getStepZ())) {
                    corners.add(corner);
                }
            }
            quads.add(new BakedQuad(corners, face));
        }
        return quads;
    }
}
