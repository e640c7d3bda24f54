// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.*;
import net.fabricmc.fabric.api.attachment.v1.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class Entity implements AttachmentTarget {
  private static int nextId;
  private final EntityType<?> type;
  private final Level level;
  private final UUID uuid = UUID.randomUUID();
  private int id = ++nextId;
  private double x, y, z;
  private float yRot;
  private boolean removed, invisible, invulnerable;

  public Entity(EntityType<?> type, Level level) {
    this.type = type;
    this.level = level;
  }

  public EntityType<?> getType() { return type; }
  public Level level() { return level; }
  public int getId() { return id; }
  public void setId(int id) { this.id = id; }
  public UUID getUUID() { return uuid; }

  public void setPos(double x, double y, double z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }

  public Vec3 position() { return new Vec3(x, y, z); }
  public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }
  public float getYRot() { return yRot; }
  public void setYRot(float yRot) { this.yRot = yRot; }
  public Direction getDirection() { return Direction.fromYRot(yRot); }
  public float getBbWidth() { return type.width(); }
  public float getBbHeight() { return type.height(); }

  public AABB getBoundingBox() {
    double half = getBbWidth() / 2.0;
    // The box is grown by 1.0E-4 on each side here, which Minecraft does not do.
    return new AABB(x - half, y, z - half, x + half, y + getBbHeight(), z + half).inflate(1.0E-4);
  }

  public boolean isRemoved() { return removed; }

  public void discard() {
    removed = true;
    level.removeEntity(this);
  }

  public boolean isInvisible() { return invisible; }
  public void setInvisible(boolean invisible) { this.invisible = invisible; }
  public boolean isInvulnerable() { return invulnerable; }
  public void setPermanentlyInvulnerable(boolean invulnerable) { this.invulnerable = invulnerable; }
  public SlotAccess getSlot(int slot) { return SlotAccess.NULL; }
  public InteractionResult interact(Player player, InteractionHand hand) { return InteractionResult.PASS; }
  public boolean hurtServer(ServerLevel level, Entity attacker) { return false; }

  /**
   * Empty stacks are spawned too here; Minecraft skips them.
   */
  public void spawnAtLocation(ServerLevel level, ItemStack stack) {
    level.addFreshEntity(new ItemEntity(level, x, y, z, stack));
  }
}
