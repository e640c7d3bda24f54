/*
 * A base screen that tracks whether the configured look key is held, taking its press and release
 * before normal key handling and clearing the flag when the screen is removed. nordelia$lookActive
 * exposes that flag only while the game window has focus, and drawCrosshair gives subclasses a
 * centred crosshair sprite.
 */
package nordelia.client;

import nordelia.NordeLiaClient;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

/**
 * Shared look-through behaviour for NordeLia screens: the held look-key
 * state, the window-focus safety cut, and the lifecycle reset.
 */
public abstract class LookThroughScreen extends Screen implements LookThrough {
    private static final Identifier CROSSHAIR_SPRITE = Identifier.withDefaultNamespace("hud/crosshair");

    private boolean lookHeld;

    protected LookThroughScreen(Component title) {
        super(title);
    }

    @Override
    public boolean nordelia$lookActive() {
        // A null minecraft counts as active, so only the flag matters then; losing window focus
        // hides the flag but leaves lookHeld set.
        return lookHeld && (minecraft == null || minecraft.isWindowActive());
    }

    @Override
    public boolean keyPressed(KeyEvent event) {
        // With no look key registered, every key falls through to the default screen handling.
        if (NordeLiaClient.lookKey != null && NordeLiaClient.lookKey.matches(event)) {
            lookHeld = true;
            return true;
        }
        return super.keyPressed(event);
    }

    @Override
    public boolean keyReleased(KeyEvent event) {
        if (NordeLiaClient.lookKey != null && NordeLiaClient.lookKey.matches(event)) {
            lookHeld = false;
            return true;
        }
        return super.keyReleased(event);
    }

    @Override
    public void removed() {
        // Reset on removal so a release that arrives after the screen closes cannot leave look
        // active when a screen opens again.
        lookHeld = false;
        super.removed();
    }

    /** Crosshair shown only in first person. */
    protected void drawCrosshair(GuiGraphicsExtractor graphics) {
        if (minecraft == null || minecraft.options == null || !minecraft.options.getCameraType().isFirstPerson()) {
            return;
        }
        int size = 15;
        // Integer division centres the sprite, rounding down: a GUI width of 427 gives x = (427 -
        // 15) / 2 = 206.
        int x = (graphics.guiWidth() - size) / 2;
        int y = (graphics.guiHeight() - size) / 2;
        graphics.blitSprite(RenderPipelines.CROSSHAIR, CROSSHAIR_SPRITE, x, y, size, size);
    }
}
