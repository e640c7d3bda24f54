// Stand-in for Minecraft.
package net.minecraft.world.level.block;

public class AbstractBannerBlock extends Block {
  public AbstractBannerBlock() { super(false, false); }
}
