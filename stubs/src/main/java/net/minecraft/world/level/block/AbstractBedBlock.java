// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.level.block.state.properties.*;

public class AbstractBedBlock extends Block {
  public static final Property<Direction> FACING = Property.create("facing",
      Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST);
  public static final Property<BedPart> PART = Property.create("part", BedPart.FOOT, BedPart.HEAD);
  /**
   * Minecraft beds also carry an occupied property.
   */
  public AbstractBedBlock() { super(false, false, FACING, PART); }
}
