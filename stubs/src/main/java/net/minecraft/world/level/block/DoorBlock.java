// Stand-in for Minecraft.
package net.minecraft.world.level.block;

public class DoorBlock extends Block {
  public DoorBlock() { super(false, false); }
}
