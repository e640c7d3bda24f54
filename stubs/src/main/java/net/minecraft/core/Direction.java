// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;

public enum Direction {
  DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);
  private static final List<Direction> HORIZONTALS = List.of(SOUTH, WEST, NORTH, EAST);
  private final int x, y, z;

  Direction(int x, int y, int z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }

  public int getStepX() { return x; }
  public int getStepY() { return y; }
  public int getStepZ() { return z; }
  public String getName() { return name().toLowerCase(); }
  /**
   * Unknown names throw here; Minecraft returns null.
   */
  public static Direction byName(String name) { return valueOf(name.toUpperCase()); }
  public int get3DDataValue() { return ordinal(); }
  public static Direction from3DDataValue(int value) { return values()[Math.floorMod(value, 6)]; }
  public Axis getAxis() { return x != 0 ? Axis.X : y != 0 ? Axis.Y : Axis.Z; }
  public AxisDirection getAxisDirection() { return x + y + z > 0 ? AxisDirection.POSITIVE : AxisDirection.NEGATIVE; }
  public Direction getOpposite() { return values()[ordinal() ^ 1]; }
  /**
   * Vertical directions return themselves here; Minecraft throws IllegalStateException.
   */
  public Direction getClockWise() { return y != 0 ? this : fromYRot(toYRot() + 90); }
  /**
   * Up and down give 0 here; Minecraft gives 270.
   */
  public float toYRot() { return Math.max(0, HORIZONTALS.indexOf(this)) * 90; }
  public static Direction fromYRot(double yRot) { return HORIZONTALS.get(Math.floorMod(Math.round(yRot / 90.0), 4)); }

  public enum Axis {
    X, Y, Z;
    public boolean isHorizontal() { return this != Y; }
  }

  public enum AxisDirection {
    POSITIVE, NEGATIVE;
    public int getStep() { return this == POSITIVE ? 1 : -1; }
  }
}
