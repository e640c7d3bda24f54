// Stand-in for Minecraft.
package net.minecraft.world.level.chunk;

public record LevelChunk(int x, int z) {}
