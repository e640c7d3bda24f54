// Stand-in for Minecraft.
package net.minecraft.client;

import java.util.*;
import net.minecraft.client.input.*;

public class KeyMapping {
  private static final Map<Integer, KeyMapping> MAP = new HashMap<>();
  private final int key;
  private int clickCount;

  /**
   * Name and category are ignored here; Minecraft keeps them.
   */
  public KeyMapping(String name, int key, Category category) {
    this.key = key;
    MAP.put(key, this);
  }

  public static void click(int key) { Optional.ofNullable(MAP.get(key)).ifPresent(mapping -> mapping.clickCount++); }
  public boolean matches(KeyEvent event) { return event.key() == key; }
  public boolean consumeClick() { return clickCount > 0 && clickCount-- > 0; }

  public enum Category {
    MISC
  }
}
