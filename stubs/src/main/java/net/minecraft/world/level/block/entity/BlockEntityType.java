// Stand-in for Minecraft.
package net.minecraft.world.level.block.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public record BlockEntityType<T extends BlockEntity>(Factory<T> factory, Set<Block> blocks) {
  /**
   * Instances built here are plain BlockEntity objects, unlike Minecraft, whose chest type creates
   * ChestBlockEntity instances.
   */
  public static final BlockEntityType<BlockEntity> CHEST = register(Identifier.withDefaultNamespace("chest"),
      BlockEntity::new, Blocks.CHEST);

  public static <T extends BlockEntity> BlockEntityType<T> register(Identifier id, Factory<T> factory, Block... blocks) {
    return Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, id, new BlockEntityType<>(factory, Set.of(blocks)));
  }

  public T create(BlockPos pos, BlockState state) { return factory.create(this, pos, state); }
  public boolean isValid(BlockState state) { return blocks.contains(state.getBlock()); }

  public interface Factory<T extends BlockEntity> {
    T create(BlockEntityType<T> type, BlockPos pos, BlockState state);
  }
}
