// Stand-in for Minecraft's DoublePlantBlock: two-block-high plants.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.Property;

public class DoublePlantBlock extends Block {
    public static final Property<DoubleBlockHalf> HALF = Property.create("half", DoubleBlockHalf.LOWER, DoubleBlockHalf.UPPER);

    public DoublePlantBlock() {
        super(false, true, HALF);
    }
}
