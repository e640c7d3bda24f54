// Stand-in for Minecraft.
package net.minecraft.client.gui;

import net.minecraft.network.chat.*;

public interface ActiveTextCollector {
  void accept(Component text);
}
