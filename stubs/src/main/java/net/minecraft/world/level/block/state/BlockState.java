// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;

public record BlockState(Block getBlock, Map<Property<?>, Comparable<?>> values) {
  public boolean isAir() { return getBlock == Blocks.AIR; }
  public boolean canBeReplaced() { return getBlock.replaceable(); }
  public boolean isSolid() { return getBlock.solid(); }
  public Collection<Property<?>> getProperties() { return values.keySet(); }
  public boolean hasProperty(Property<?> property) { return values.containsKey(property); }

  /**
   * An absent property gives null, unlike Minecraft, which throws.
   */
  @SuppressWarnings("unchecked")
  public <T extends Comparable<T>> T getValue(Property<T> property) { return (T) values.get(property); }

  /**
   * An absent property is added here, unlike Minecraft, which throws.
   */
  public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
    Map<Property<?>, Comparable<?>> copy = new LinkedHashMap<>(values);
    copy.put(property, value);
    return new BlockState(getBlock, copy);
  }
}
