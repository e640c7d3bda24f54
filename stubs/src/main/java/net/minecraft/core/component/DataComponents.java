// Stand-in for Minecraft.
package net.minecraft.core.component;

import net.minecraft.world.item.equipment.*;
import net.minecraft.world.level.saveddata.maps.*;

public final class DataComponents {
    public static final DataComponentType<MapId> MAP_ID = DataComponentType.<MapId>builder().build();
    public static final DataComponentType<Equippable> EQUIPPABLE = DataComponentType.<Equippable>builder().build();

    private DataComponents() {}
}
