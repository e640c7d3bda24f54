// Stand-in for Minecraft's MutableComponent: text with one colour.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record MutableComponent(String getString, ChatFormatting color) implements Component {
    public MutableComponent copy() {
        return new MutableComponent(getString, color);
    }

    public MutableComponent withStyle(ChatFormatting format) {
        return new MutableComponent(getString, format);
    }
}
