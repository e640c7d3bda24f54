// Stand-in for Minecraft.
package net.minecraft.client.gui.components;

import java.util.function.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.renderer.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;

public class Button {
  public static final CreateNarration DEFAULT_NARRATION = Supplier::get;
  private final OnPress onPress;
  private Component message;

  /**
   * Ignores position, size and narration, which Minecraft's Button keeps.
   */
  protected Button(int x, int y, int width, int height, Component message, OnPress onPress, CreateNarration narration) {
    this.message = message;
    this.onPress = onPress;
  }

  public static Builder builder(Component message, OnPress onPress) { return new Builder(message, onPress); }
  public Component getMessage() { return message; }
  public void setMessage(Component message) { this.message = message; }
  public void onPress() { onPress.onPress(this); }

  public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
    extractContents(graphics, mouseX, mouseY, partialTick);
  }

  protected void extractContents(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
    extractDefaultSprite(graphics);
    extractDefaultLabel(graphics.textRendererForWidget(this, GuiGraphicsExtractor.HoveredTextEffects.NONE));
  }

  protected void extractDefaultSprite(GuiGraphicsExtractor graphics) {
    graphics.blitSprite(RenderPipelines.GUI_TEXTURED, Identifier.withDefaultNamespace("widget/button"), 0, 0, 0, 0);
  }

  protected void extractDefaultLabel(ActiveTextCollector collector) { collector.accept(message); }

  public interface OnPress {
    void onPress(Button button);
  }

  public interface CreateNarration {
    MutableComponent createNarrationMessage(Supplier<MutableComponent> message);
  }

  public record Builder(Component message, OnPress onPress) {
    /**
     * bounds changes nothing here; Minecraft's builder sets the button's position and size.
     */
    public Builder bounds(int x, int y, int width, int height) { return this; }
    public Button build() { return new Button(0, 0, 0, 0, message, onPress, DEFAULT_NARRATION); }
  }
}
