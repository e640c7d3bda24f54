// Stand-in for Minecraft's AbstractBannerBlock: the type of banner blocks.
package net.minecraft.world.level.block;

public class AbstractBannerBlock extends Block {
    public AbstractBannerBlock() {
        super(false, false);
    }
}
