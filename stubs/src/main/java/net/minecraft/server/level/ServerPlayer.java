// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.*;
import net.fabricmc.fabric.api.event.player.*;
import net.minecraft.commands.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public class ServerPlayer extends Player {
  public final List<Component> messages = new ArrayList<>();
  private GameType gameMode = GameType.SURVIVAL;
  private int permissionLevel;
  public ServerPlayer(MinecraftServer server, ServerLevel level) { super(level); }
  public ServerLevel level() { return (ServerLevel) super.level(); }

  /**
   * Only instabuild is updated here; Minecraft also sets flight and invulnerability for the new
   * mode.
   */
  public void setGameMode(GameType gameMode) {
    this.gameMode = gameMode;
    getAbilities().instabuild = gameMode == GameType.CREATIVE;
  }

  public boolean isSpectator() { return gameMode == GameType.SPECTATOR; }
  public void setPermissionLevel(int permissionLevel) { this.permissionLevel = permissionLevel; }
  public boolean hasPermissions(int level) { return permissionLevel >= level; }
  /**
   * Messages are kept in the messages list instead of being sent to a client.
   */
  public void sendSystemMessage(Component message) { messages.add(message); }
  public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(this, level().getServer()); }

  public InteractionResult interactOn(Entity entity, InteractionHand hand) {
    InteractionResult result = UseEntityCallback.EVENT.invoker().interact(this, level(), hand, entity, null);
    return result != InteractionResult.PASS || isSpectator() ? result : entity.interact(this, hand);
  }

  public void attack(Entity target) { target.hurtServer(level(), this); }

  public InteractionResult useItemOn(BlockPos pos, Direction face, InteractionHand hand) {
    InteractionResult result = UseBlockCallback.EVENT.invoker().interact(this, level(), hand,
        new BlockHitResult(Vec3.atCenterOf(pos), face, pos));
    if (result != InteractionResult.PASS) { return result; }
    BlockState state = level().getBlockState(pos);
    return state.getBlock().useItemOn(getItemInHand(hand), state, level(), pos, this, hand);
  }

  /**
   * Only PlayerBlockBreakEvents.AFTER fires here; under Fabric, BEFORE also fires first and can
   * cancel the break.
   */
  public boolean destroyBlock(BlockPos pos) {
    BlockState state = level().getBlockState(pos);
    if (state.isAir()) { return false; }
    BlockEntity blockEntity = level().getBlockEntity(pos);
    level().destroyBlock(pos);
    PlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(level(), this, pos, state, blockEntity);
    return true;
  }
}
