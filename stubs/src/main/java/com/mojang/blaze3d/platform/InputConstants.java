// Stand-in for Minecraft.
package com.mojang.blaze3d.platform;

public final class InputConstants {
  public static final int KEY_N = 78;
  public static final int KEY_LALT = 342;
  public static final int RELEASE = 0;
  public static final int PRESS = 1;
}
