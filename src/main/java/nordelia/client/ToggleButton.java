/*
 * A button that keeps its plain label and a boolean, rebuilding its shown message from both
 * whenever the value is set, so the label is green while true. The class itself never flips the
 * value on press; the OnPress callback goes to Button, and callers update the state through
 * setValue.
 */
package nordelia.client;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.ActiveTextCollector;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

/** Selectable toggle, green while on. */
public class ToggleButton extends Button {
    /**
     * The unstyled source for every rebuilt message; colored() copies it, so styling never
     * accumulates on this base.
     */
    private final Component label;
    private boolean value;

    public ToggleButton(int x, int y, int width, int height, Component label, boolean value, OnPress onPress) {
        super(x, y, width, height, label, onPress, DEFAULT_NARRATION);
        this.label = label;
        this.value = value;
        setMessage(colored());
    }

    public boolean value() {
        return value;
    }

    public void setValue(boolean value) {
        this.value = value;
        setMessage(colored());
    }

    private MutableComponent colored() {
        return value ? label.copy().withStyle(ChatFormatting.GREEN) : label.copy();
    }

    @Override
    protected void extractContents(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        extractDefaultSprite(graphics);
        ActiveTextCollector collector = graphics.textRendererForWidget(this, GuiGraphicsExtractor.HoveredTextEffects.NONE);
        extractDefaultLabel(collector);
    }
}
