// Stand-in for Minecraft.
package net.minecraft.world.entity.boss.enderdragon;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class EndCrystal extends Entity {
  private boolean showBottom = true;
  public EndCrystal(EntityType<?> type, Level level) { super(type, level); }
  /**
   * A plain field, not synced entity data as in Minecraft.
   */
  public void setShowBottom(boolean showBottom) { this.showBottom = showBottom; }
}
