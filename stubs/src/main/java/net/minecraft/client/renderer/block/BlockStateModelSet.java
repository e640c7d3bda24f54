// Stand-in for Minecraft.
package net.minecraft.client.renderer.block;

import java.util.*;
import net.minecraft.client.renderer.block.dispatch.*;
import net.minecraft.client.resources.model.geometry.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.state.*;
import org.joml.*;

public class BlockStateModelSet {
  /**
   * Any non-air state gets the same unit cube and air gets none, unlike Minecraft, whose models
   * come from loaded resources.
   */
  public BlockStateModel get(BlockState state) {
    return new BlockStateModel(state, state.isAir() ? List.of() : List.of(new BlockStateModelPart(unitCube())));
  }

  private static List<BakedQuad> unitCube() {
    List<BakedQuad> quads = new ArrayList<>();
    for (Direction face : Direction.values()) {
      Vector3f step = new Vector3f(face.getStepX(), face.getStepY(), face.getStepZ());
      List<Vector3fc> corners = new ArrayList<>();
      for (int i = 0; i < 8; i++) {
        Vector3f corner = new Vector3f(i & 1, i >> 1 & 1, i >> 2 & 1);
        if (2 * corner.dot(step) - step.x - step.y - step.z == 1) { corners.add(corner); }
      }
      quads.add(new BakedQuad(corners, face));
    }
    return quads;
  }
}
