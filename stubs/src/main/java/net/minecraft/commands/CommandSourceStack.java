// Stand-in for Minecraft.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.*;
import java.util.function.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;

public record CommandSourceStack(ServerPlayer player, MinecraftServer getServer) {
  public ServerPlayer getPlayerOrException() throws CommandSyntaxException {
    if (player == null) { throw new CommandSyntaxException("A player is required to run this command here"); }
    return player;
  }

  public boolean hasPermission(int level) { return player == null || player.hasPermissions(level); }
  /**
   * Success goes through sendFailure here and broadcastToOps is ignored; Minecraft keeps the two
   * apart and styles failures red.
   */
  public void sendSuccess(Supplier<Component> message, boolean broadcastToOps) { sendFailure(message.get()); }

  public void sendFailure(Component message) {
    if (player == null) {
      getServer.sendSystemMessage(message);
    } else {
      player.sendSystemMessage(message);
    }
  }
}
