// Stand-in for Minecraft.
package net.minecraft.client.gui;

import net.minecraft.client.*;
import net.minecraft.client.renderer.*;
import net.minecraft.resources.*;

public class Hud {
  public void extractRenderState(GuiGraphicsExtractor graphics, DeltaTracker deltaTracker) {
    graphics.blitSprite(RenderPipelines.CROSSHAIR, Identifier.withDefaultNamespace("hud/crosshair"),
        (graphics.guiWidth() - 15) / 2, (graphics.guiHeight() - 15) / 2, 15, 15);
  }
}
