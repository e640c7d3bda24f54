// Stand-in for Minecraft's DataComponents: the item data components the mod reads.
package net.minecraft.core.component;

import net.minecraft.world.item.equipment.Equippable;
import net.minecraft.world.level.saveddata.maps.MapId;

public final class DataComponents {
    public static final DataComponentType<MapId> MAP_ID = DataComponentType.<MapId>builder().build();
    public static final DataComponentType<Equippable> EQUIPPABLE = DataComponentType.<Equippable>builder().build();

    private DataComponents() {
    }
}
