// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.component.*;

public final class ItemStack {
  public static final ItemStack EMPTY = new ItemStack(null, 0);
  private final Item item;
  private int count;
  private final DataComponentMap components;
  public ItemStack(Item item) { this(item, 1); }
  public ItemStack(Item item, int count) { this(item, count, new DataComponentMap()); }

  private ItemStack(Item item, int count, DataComponentMap components) {
    this.item = item;
    this.count = count;
    this.components = components;
  }

  public boolean isEmpty() { return item == null || item == Items.AIR || count <= 0; }
  public Item getItem() { return isEmpty() ? Items.AIR : item; }
  public boolean is(Item other) { return getItem() == other; }
  public int getCount() { return isEmpty() ? 0 : count; }
  public void setCount(int count) { this.count = count; }
  public void shrink(int amount) { count -= amount; }
  public void grow(int amount) { count += amount; }
  public ItemStack copy() { return isEmpty() ? EMPTY : new ItemStack(item, count, components.copy()); }

  public ItemStack copyWithCount(int count) {
    ItemStack copy = copy();
    copy.setCount(count);
    return copy;
  }

  public <T> T get(DataComponentType<? extends T> type) {
    return components.has(type) ? components.get(type) : getItem().components().get(type);
  }

  /**
   * Returns nothing; Minecraft's set returns the previous value.
   */
  public <T> void set(DataComponentType<T> type, T value) { components.set(type, value); }

  /**
   * Empty stacks still compare components, unlike Minecraft, which treats two empty stacks as
   * matching.
   */
  public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
    return a.getItem() == b.getItem() && a.components.equals(b.components);
  }
}
