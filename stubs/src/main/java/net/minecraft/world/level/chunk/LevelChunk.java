// Stand-in for Minecraft's LevelChunk: a loaded chunk's coordinates.
package net.minecraft.world.level.chunk;

public record LevelChunk(int x, int z) {
}
