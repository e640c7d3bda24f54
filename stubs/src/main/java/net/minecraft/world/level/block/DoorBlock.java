// Stand-in for Minecraft's DoorBlock: the type of doors.
package net.minecraft.world.level.block;

public class DoorBlock extends Block {
    public DoorBlock() {
        super(false, false);
    }
}
