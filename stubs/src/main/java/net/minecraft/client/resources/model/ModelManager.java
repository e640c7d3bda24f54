// Stand-in for Minecraft.
package net.minecraft.client.resources.model;

import net.minecraft.client.renderer.block.*;

public class ModelManager {
  private final BlockStateModelSet blockStateModelSet = new BlockStateModelSet();
  public BlockStateModelSet getBlockStateModelSet() { return blockStateModelSet; }
}
