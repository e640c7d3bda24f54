// Stand-in for Minecraft.
package net.minecraft.core.component;

import java.util.*;

public record DataComponentMap(Map<DataComponentType<?>, Object> values) {
  public DataComponentMap() { this(new HashMap<>()); }

  @SuppressWarnings("unchecked")
  public <T> T get(DataComponentType<? extends T> type) { return (T) values.get(type); }

  /**
   * Mutates this map in place; Minecraft's component maps are immutable.
   */
  public <T> DataComponentMap set(DataComponentType<T> type, T value) {
    values.put(type, value);
    return this;
  }

  public boolean has(DataComponentType<?> type) { return values.containsKey(type); }
  public DataComponentMap copy() { return new DataComponentMap(new HashMap<>(values)); }
}
