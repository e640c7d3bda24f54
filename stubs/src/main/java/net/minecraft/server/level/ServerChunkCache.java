// Stand-in for Minecraft.
package net.minecraft.server.level;

import net.minecraft.world.level.chunk.*;

public class ServerChunkCache {
  /**
   * This always returns a new chunk; Minecraft gives null for chunks that are not loaded.
   */
  public LevelChunk getChunkNow(int x, int z) { return new LevelChunk(x, z); }
}
