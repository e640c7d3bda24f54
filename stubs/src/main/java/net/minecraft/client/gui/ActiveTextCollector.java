// Stand-in for Minecraft's ActiveTextCollector: receives a widget's label text.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public interface ActiveTextCollector {
    void accept(Component text);
}
