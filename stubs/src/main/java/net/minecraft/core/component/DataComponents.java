// Stand-in for Minecraft.
package net.minecraft.core.component;

import net.minecraft.world.item.equipment.*;
import net.minecraft.world.level.saveddata.maps.*;

public interface DataComponents {
  DataComponentType<MapId> MAP_ID = new DataComponentType<>();
  DataComponentType<Equippable> EQUIPPABLE = new DataComponentType<>();
}
