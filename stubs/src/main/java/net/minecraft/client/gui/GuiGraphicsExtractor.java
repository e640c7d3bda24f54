// Stand-in for Minecraft's GuiGraphicsExtractor: collects the sprites and texts of one GUI frame.
package net.minecraft.client.gui;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.gui.components.Button;
import net.minecraft.resources.Identifier;

public class GuiGraphicsExtractor {
    public final List<Object> extracted = new ArrayList<>();
    private final int guiWidth;
    private final int guiHeight;

    public GuiGraphicsExtractor(int guiWidth, int guiHeight) {
        this.guiWidth = guiWidth;
        this.guiHeight = guiHeight;
    }

    public int guiWidth() {
        return guiWidth;
    }

    public int guiHeight() {
        return guiHeight;
    }

    public void blitSprite(RenderPipeline pipeline, Identifier sprite, int x, int y, int width, int height) {
        extracted.add(sprite);
    }

    public ActiveTextCollector textRendererForWidget(Button widget, HoveredTextEffects effects) {
        return extracted::add;
    }

    public enum HoveredTextEffects {
        NONE
    }
}
