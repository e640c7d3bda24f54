// Stand-in for Minecraft.
package net.minecraft.network.chat;

import net.minecraft.*;

public record MutableComponent(String getString, ChatFormatting color) implements Component {
    public MutableComponent copy() { return new MutableComponent(getString, color); }

    public MutableComponent withStyle(ChatFormatting format) { return new MutableComponent(getString, format); }
}
