// Stand-in for Minecraft.
package net.minecraft.core;

import com.mojang.serialization.*;
import io.netty.buffer.*;
import net.minecraft.network.codec.*;

public record BlockPos(int x, int y, int z) {
  public static final BlockPos ZERO = new BlockPos(0, 0, 0);
  /**
   * This encodes as an "x,y,z" string; Minecraft's codec uses an array of three ints.
   */
  public static final Codec<BlockPos> CODEC = Codec.STRING.xmap(s -> {
    String[] p = s.split(",");
    return new BlockPos(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
  }, p -> p.x + "," + p.y + "," + p.z);
  /**
   * This writes three ints; Minecraft packs the position into one long.
   */
  public static final StreamCodec<ByteBuf, BlockPos> STREAM_CODEC = StreamCodec.of(
      (buf, p) -> buf.writeInt(p.x).writeInt(p.y).writeInt(p.z),
      buf -> new BlockPos(buf.readInt(), buf.readInt(), buf.readInt()));

  public static BlockPos containing(double x, double y, double z) {
    return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
  }

  public static BlockPos containing(net.minecraft.world.phys.Vec3 pos) { return containing(pos.x, pos.y, pos.z); }
  public int getX() { return x; }
  public int getY() { return y; }
  public int getZ() { return z; }
  public BlockPos offset(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }
  public BlockPos relative(Direction direction) { return relative(direction, 1); }

  public BlockPos relative(Direction direction, int distance) {
    return offset(direction.getStepX() * distance, direction.getStepY() * distance, direction.getStepZ() * distance);
  }

  public BlockPos above() { return offset(0, 1, 0); }
  public BlockPos immutable() { return this; }
}
