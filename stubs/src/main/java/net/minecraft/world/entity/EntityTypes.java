// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.world.entity.boss.enderdragon.*;
import net.minecraft.world.entity.decoration.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;

public interface EntityTypes {
  /**
   * ITEM_FRAME, GLOW_ITEM_FRAME, ITEM and PLAYER pass null where ITEM_DISPLAY and END_CRYSTAL pass
   * a constructor.
   */
  EntityType<ItemFrame> ITEM_FRAME = new EntityType<>(null, 0.5F, 0.5F);
  EntityType<GlowItemFrame> GLOW_ITEM_FRAME = new EntityType<>(null, 0.5F, 0.5F);
  EntityType<Display.ItemDisplay> ITEM_DISPLAY = new EntityType<>(Display.ItemDisplay::new, 0.0F, 0.0F);
  EntityType<ItemEntity> ITEM = new EntityType<>(null, 0.25F, 0.25F);
  EntityType<EndCrystal> END_CRYSTAL = new EntityType<>(EndCrystal::new, 2.0F, 2.0F);
  EntityType<Player> PLAYER = new EntityType<>(null, 0.6F, 1.8F);
}
