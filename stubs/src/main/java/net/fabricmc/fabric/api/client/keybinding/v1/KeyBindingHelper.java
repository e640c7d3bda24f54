// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.client.*;

public interface KeyBindingHelper {
  /**
   * Registers nothing.
   */
  static KeyMapping registerKeyBinding(KeyMapping keyMapping) { return keyMapping; }
}
