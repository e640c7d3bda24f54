// Stand-in for Minecraft.
package net.minecraft.server;

import java.nio.file.*;
import net.fabricmc.fabric.api.event.lifecycle.v1.*;
import net.minecraft.commands.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;

public class MinecraftServer {
  private final Path worldPath;
  private final Commands commands = new Commands();
  private final ServerLevel overworld = new ServerLevel(this);
  public MinecraftServer(Path worldPath) { this.worldPath = worldPath; }

  public Path getWorldPath(net.minecraft.world.level.storage.LevelResource resource) {
    return worldPath.resolve(resource.id()).normalize();
  }

  public ServerLevel overworld() { return overworld; }
  public Commands getCommands() { return commands; }
  public int getTickCount() { return (int) overworld.getGameTime(); }

  /**
   * Only END_SERVER_TICK fires here, while START_SERVER_TICK, which Fabric also fires each tick,
   * never does.
   */
  public void tickServer() {
    overworld.tick();
    ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
  }

  /**
   * Only SERVER_STOPPED fires here, with no SERVER_STOPPING and no world save.
   */
  public void stopServer() { ServerLifecycleEvents.SERVER_STOPPED.invoker().onServerStopped(this); }
  public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(null, this); }
  public void sendSystemMessage(Component message) { System.out.println(message.getString()); }
}
