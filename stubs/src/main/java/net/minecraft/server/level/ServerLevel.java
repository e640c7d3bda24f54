// Stand-in for Minecraft.
package net.minecraft.server.level;

import net.minecraft.server.*;
import net.minecraft.world.level.*;

public class ServerLevel extends Level {
  private final MinecraftServer server;
  private final ServerChunkCache chunkSource = new ServerChunkCache();
  public ServerLevel(MinecraftServer server) { this.server = server; }
  public MinecraftServer getServer() { return server; }
  public ServerChunkCache getChunkSource() { return chunkSource; }
  /**
   * Only advances game time, unlike Minecraft's tick.
   */
  public void tick() { gameTime++; }
}
