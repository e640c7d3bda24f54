// Stand-in for Minecraft's Item: an item kind with its default components.
package net.minecraft.world.item;

import net.minecraft.core.component.DataComponentMap;

public class Item {
    private final DataComponentMap components;

    public Item() {
        this(new DataComponentMap());
    }

    public Item(DataComponentMap components) {
        this.components = components;
    }

    public DataComponentMap components() {
        return components;
    }
}
