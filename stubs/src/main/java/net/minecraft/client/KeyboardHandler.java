// Stand-in for Minecraft.
package net.minecraft.client;

import com.mojang.blaze3d.platform.*;
import net.minecraft.client.input.*;

public class KeyboardHandler {
  private final Minecraft minecraft;
  public KeyboardHandler(Minecraft minecraft) { this.minecraft = minecraft; }

  /**
   * Without a screen, releases are dropped; Minecraft clears held state.
   */
  public void keyPress(int action, KeyEvent event) {
    if (minecraft.screen != null) {
      if (action == InputConstants.PRESS) {
        minecraft.screen.keyPressed(event);
      } else {
        minecraft.screen.keyReleased(event);
      }
    } else if (action == InputConstants.PRESS) { KeyMapping.click(event.key()); }
  }
}
