// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.component.*;

public class Item {
  private final DataComponentMap components;
  public Item() { this(new DataComponentMap()); }
  public Item(DataComponentMap components) { this.components = components; }
  public DataComponentMap components() { return components; }
}
