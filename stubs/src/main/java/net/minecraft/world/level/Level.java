// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.*;
import net.fabricmc.fabric.api.event.lifecycle.v1.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public abstract class Level {
  public final List<SoundEvent> sounds = new ArrayList<>();
  private final Map<BlockPos, BlockState> blocks = new HashMap<>();
  private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
  private final Map<Integer, Entity> entities = new LinkedHashMap<>();
  protected long gameTime;
  public long getGameTime() { return gameTime; }

  public BlockState getBlockState(BlockPos pos) {
    return blocks.getOrDefault(pos, (pos.getY() < 0 ? Blocks.STONE : Blocks.AIR).defaultBlockState());
  }

  public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

  /**
   * Flags are ignored and this always returns true. Minecraft returns false when the state is
   * unchanged.
   */
  public boolean setBlock(BlockPos pos, BlockState state, int flags) {
    blocks.put(pos, state);
    blockEntities.remove(pos);
    for (BlockEntityType<?> type : BuiltInRegistries.BLOCK_ENTITY_TYPE) {
      if (type.isValid(state)) {
        BlockEntity blockEntity = type.create(pos, state);
        blockEntity.setLevel(this);
        blockEntities.put(pos, blockEntity);
        ServerBlockEntityEvents.BLOCK_ENTITY_LOAD.invoker().onLoad(blockEntity, (ServerLevel) this);
        break;
      }
    }
    return true;
  }

  public void destroyBlock(BlockPos pos) {
    if (getBlockEntity(pos) instanceof Container container) {
      for (int i = 0; i < container.getContainerSize(); i++) {
        Containers.dropItemStack(this, pos.getX(), pos.getY(), pos.getZ(), container.getItem(i));
        container.setItem(i, ItemStack.EMPTY);
      }
    }
    setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
  }

  public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}

  /**
   * Sounds are only recorded in order in the sounds list and are never played.
   */
  public void playSound(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
    sounds.add(sound);
  }

  public boolean addFreshEntity(Entity entity) {
    if (entity.isRemoved() || entities.putIfAbsent(entity.getId(), entity) != null) { return false; }
    ServerEntityEvents.ENTITY_LOAD.invoker().onLoad(entity, (ServerLevel) this);
    ClientEntityEvents.ENTITY_LOAD.invoker().onLoad(entity, this);
    return true;
  }

  public void removeEntity(Entity entity) {
    if (entities.remove(entity.getId(), entity)) {
      ServerEntityEvents.ENTITY_UNLOAD.invoker().onUnload(entity, (ServerLevel) this);
      ClientEntityEvents.ENTITY_UNLOAD.invoker().onUnload(entity, this);
    }
  }

  public Entity getEntity(int id) { return entities.get(id); }

  public Entity getEntity(UUID id) {
    return entities.values().stream().filter(e -> e.getUUID().equals(id)).findFirst().orElse(null);
  }

  public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
    return getEntitiesOfClass(type, box, e -> true);
  }

  public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
    return entities.values().stream().filter(type::isInstance).map(type::cast)
        .filter(e -> e.getBoundingBox().intersects(box) && filter.test(e)).toList();
  }
}
