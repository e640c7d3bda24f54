// Stand-in for Minecraft.
package net.minecraft;

public enum ChatFormatting {
  /**
   * Minecraft defines many more colours and styles.
   */
  GREEN
}
