// Stand-in for Minecraft.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.input.*;
import net.minecraft.network.chat.*;

public abstract class Screen {
  protected final Minecraft minecraft = Minecraft.getInstance();
  protected int width;
  protected int height;
  private final List<Button> renderables = new ArrayList<>();

  /**
   * The title is ignored in this stub, unlike Minecraft, where the screen keeps it and returns it
   * from getTitle.
   */
  protected Screen(Component title) {}

  public final void init(int width, int height) {
    this.width = width;
    this.height = height;
    init();
  }

  protected void init() {}

  public void removed() {}

  public void onClose() { minecraft.setScreen(null); }
  /**
   * This stub always returns false, unlike Minecraft, where Escape closes the screen.
   */
  public boolean keyPressed(KeyEvent event) { return false; }
  public boolean keyReleased(KeyEvent event) { return false; }

  protected <T extends Button> T addRenderableWidget(T widget) {
    renderables.add(widget);
    return widget;
  }

  public List<Button> children() { return renderables; }

  public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
    for (Button widget : renderables) { widget.extractRenderState(graphics, mouseX, mouseY, partialTick); }
  }
}
