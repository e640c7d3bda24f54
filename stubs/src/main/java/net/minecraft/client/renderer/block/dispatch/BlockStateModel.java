// Stand-in for Minecraft.
package net.minecraft.client.renderer.block.dispatch;

import java.util.*;
import net.minecraft.util.*;
import net.minecraft.world.level.block.state.*;

public record BlockStateModel(BlockState state, List<BlockStateModelPart> parts) {
  /**
   * Ignores random, unlike weighted Minecraft models.
   */
  public void collectParts(RandomSource random, List<BlockStateModelPart> output) { output.addAll(parts); }
}
