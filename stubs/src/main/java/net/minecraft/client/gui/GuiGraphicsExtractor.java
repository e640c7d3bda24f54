// Stand-in for Minecraft.
package net.minecraft.client.gui;

import com.mojang.blaze3d.pipeline.*;
import java.util.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.resources.*;

public class GuiGraphicsExtractor {
  public final List<Object> extracted = new ArrayList<>();
  private final int guiWidth;
  private final int guiHeight;

  public GuiGraphicsExtractor(int guiWidth, int guiHeight) {
    this.guiWidth = guiWidth;
    this.guiHeight = guiHeight;
  }

  public int guiWidth() { return guiWidth; }
  public int guiHeight() { return guiHeight; }

  public void blitSprite(RenderPipeline pipeline, Identifier sprite, int x, int y, int width, int height) {
    extracted.add(sprite);
  }

  public ActiveTextCollector textRendererForWidget(Button widget, HoveredTextEffects effects) { return extracted::add; }

  public enum HoveredTextEffects {
    NONE
  }
}
