// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.function.*;
import net.minecraft.world.level.*;

public record EntityType<T extends Entity>(BiFunction<EntityType<T>, Level, T> factory, float width, float height) {
  /**
   * Skips Minecraft's feature-flag check.
   */
  public T create(Level level, EntitySpawnReason reason) { return factory.apply(this, level); }
}
