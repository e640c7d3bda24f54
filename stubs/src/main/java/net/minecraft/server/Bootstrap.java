// Stand-in for Minecraft.
package net.minecraft.server;

import java.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.entity.*;

public final class Bootstrap {
  /**
   * Only forces two classes to initialize.
   */
  public static void bootStrap() {
    Objects.requireNonNull(Items.AIR);
    Objects.requireNonNull(BlockEntityType.CHEST);
  }
}
