// Stand-in for Minecraft.
package net.minecraft.world.level.block.state.properties;

import java.util.*;

public record Property<T extends Comparable<T>>(String getName, List<T> getPossibleValues) {
  @SafeVarargs
  public static <T extends Comparable<T>> Property<T> create(String name, T... values) {
    return new Property<>(name, List.of(values));
  }
}
