// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.*;

public class Inventory {
  private final ItemStack[] items = new ItemStack[36];
  public Inventory() { java.util.Arrays.fill(items, ItemStack.EMPTY); }
  public ItemStack getItem(int slot) { return items[slot]; }
  public void setItem(int slot, ItemStack stack) { items[slot] = stack; }

  public boolean add(ItemStack stack) {
    for (int i = 0; i < items.length && !stack.isEmpty(); i++) {
      if (ItemStack.isSameItemSameComponents(items[i], stack)) {
        // No max stack size applies here. Minecraft caps each slot and puts the rest elsewhere.
        items[i].grow(stack.getCount());
        stack.setCount(0);
      }
    }
    for (int i = 0; i < items.length && !stack.isEmpty(); i++) {
      if (items[i].isEmpty()) {
        items[i] = stack.copy();
        stack.setCount(0);
      }
    }
    return stack.isEmpty();
  }
}
