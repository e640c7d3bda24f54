// Stand-in for Minecraft's AbstractBedBlock: two-part beds.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.properties.BedPart;
import net.minecraft.world.level.block.state.properties.Property;

public class AbstractBedBlock extends Block {
    public static final Property<Direction> FACING = Property.create("facing",
            Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST);
    public static final Property<BedPart> PART = Property.create("part", BedPart.FOOT, BedPart.HEAD);

    public AbstractBedBlock() {
        super(false, false, FACING, PART);
    }
}
