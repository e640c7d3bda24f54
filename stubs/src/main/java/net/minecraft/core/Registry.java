// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> implements Iterable<T> {
  private final Map<Identifier, T> byId = new LinkedHashMap<>();
  private final Map<T, Identifier> keys = new HashMap<>();

  /**
   * Registering an id again silently replaces it here; Minecraft throws.
   */
  public static <T, V extends T> V register(Registry<T> registry, Identifier id, V value) {
    registry.byId.put(id, value);
    registry.keys.put(value, id);
    return value;
  }

  public Identifier getKey(T value) { return keys.get(value); }
  public Optional<T> getOptional(Identifier id) { return Optional.ofNullable(byId.get(id)); }
  public Iterator<T> iterator() { return byId.values().iterator(); }
}
