// Stand-in for Minecraft.
package net.minecraft.network.chat;

import net.minecraft.*;

public record MutableComponent(String getString) implements Component {
  public MutableComponent copy() { return new MutableComponent(getString); }
  /**
   * The style is dropped here, unlike Minecraft.
   */
  public MutableComponent withStyle(ChatFormatting format) { return copy(); }
}
