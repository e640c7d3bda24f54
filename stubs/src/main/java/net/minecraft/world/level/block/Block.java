// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class Block {
  public static final int UPDATE_ALL = 3;
  private final boolean solid, replaceable;
  private final BlockState defaultState;

  public Block(boolean solid, boolean replaceable, Property<?>... properties) {
    this.solid = solid;
    this.replaceable = replaceable;
    Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
    for (Property<?> property : properties) { values.put(property, property.getPossibleValues().get(0)); }
    this.defaultState = new BlockState(this, values);
  }

  public BlockState defaultBlockState() { return defaultState; }
  public boolean solid() { return solid; }
  public boolean replaceable() { return replaceable; }

  /**
   * Returns PASS; Minecraft's default asks to retry with an empty hand.
   */
  public InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player,
      InteractionHand hand) {
    return InteractionResult.PASS;
  }
}
