// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.*;

public class DoublePlantBlock extends Block {
  public static final Property<DoubleBlockHalf> HALF = Property.create("half", DoubleBlockHalf.LOWER, DoubleBlockHalf.UPPER);
  public DoublePlantBlock() { super(false, true, HALF); }
}
