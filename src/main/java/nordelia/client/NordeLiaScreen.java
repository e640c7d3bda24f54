/*
 * Client screen for editing one frame's pose while the world stays visible. Seven rows of -/+
 * buttons each step one transform value, and four toggles flip fixed, invulnerable, model and
 * glow. Every click at once sends a full PoseEditPayload for the frame. The screen keeps its own
 * copy of the pose and glow, updated on each send, so the next click builds on the last value
 * sent. The static current points at the open screen from init until removed.
 */
package nordelia.client;

import nordelia.FramePose;
import nordelia.PoseEditPayload;
import nordelia.ProxyFrameRef;

import java.util.function.Consumer;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class NordeLiaScreen extends LookThroughScreen {
    /**
     * Parallel arrays in the same order as the float array built in step(): rotations move 15 per
     * click, offsets 1/16 and scale 1/8.
     */
    private static final String[] VALUES = {"rotX", "rotY", "rotZ", "offX", "offY", "offZ", "scale"};
    private static final float[] STEPS = {15, 15, 15, 0.0625F, 0.0625F, 0.0625F, 0.125F};

    /**
     * Set in init and cleared in removed, so it is null whenever this screen is not open.
     */
    public static NordeLiaScreen current;

    private final ProxyFrameRef frame;
    private FramePose pose;
    private boolean glow;

    public NordeLiaScreen(ProxyFrameRef frame, FramePose pose, boolean glow) {
        super(Component.literal("NordeLia"));
        this.frame = frame;
        this.pose = pose;
        this.glow = glow;
    }

    @Override
    protected void init() {
        current = this;
        // Each row is two 100-wide buttons with a 4-pixel gap, 204 in all, so subtracting 102
        // centres it.
        int left = width / 2 - 102;
        for (int i = 0; i < VALUES.length; i++) {
            // Copied because the lambdas below need an effectively final index.
            int index = i;
            int y = 10 + i * 22;
            addRenderableWidget(Button.builder(Component.literal(VALUES[i] + " -"), b -> step(index, -STEPS[index]))
                    .bounds(left, y, 100, 20).build());
            addRenderableWidget(Button.builder(Component.literal(VALUES[i] + " +"), b -> step(index, STEPS[index]))
                    .bounds(left + 104, y, 100, 20).build());
        }
        // The toggle row sits under the seven value rows: 10 + 7 * 22 = 164.
        int y = 10 + VALUES.length * 22;
        // The lambdas read this.pose when clicked, not when built, so a toggle keeps any steps
        // made before it.
        toggle(left, y, "Fixed", pose.fixed(), on -> send(pose.withFixed(on), glow));
        toggle(left + 52, y, "Invulnerable", pose.invulnerable(), on -> send(pose.withInvulnerable(on), glow));
        toggle(left + 104, y, "Model", pose.model(), on -> send(pose.withModel(on), glow));
        toggle(left + 156, y, "Glow", glow, on -> send(pose, on));
        addRenderableWidget(Button.builder(Component.literal("Done"), b -> onClose())
                .bounds(left, y + 24, 204, 20).build());
    }

    @Override
    public void removed() {
        current = null;
        super.removed();
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        super.extractRenderState(graphics, mouseX, mouseY, partialTick);
        drawCrosshair(graphics);
    }

    private void toggle(int x, int y, String label, boolean value, Consumer<Boolean> change) {
        // The button flips its own shown value first and then reports the new value to the change
        // callback.
        addRenderableWidget(new ToggleButton(x, y, 48, 20, Component.literal(label), value, b -> {
            ToggleButton toggle = (ToggleButton) b;
            toggle.setValue(!toggle.value());
            change.accept(toggle.value());
        }));
    }

    private void step(int index, float delta) {
        // index follows VALUES; for example, index 6 with scale 1 and +0.125 sends scale 1.125.
        float[] v = {pose.rotX(), pose.rotY(), pose.rotZ(), pose.offX(), pose.offY(), pose.offZ(), pose.scale()};
        v[index] += delta;
        // Nothing is clamped here, so scale can step to 0 or below and angles can pass 360; the
        // render path passes poses through sanitized().
        send(new FramePose(v[0], v[1], v[2], v[3], v[4], v[5], v[6], pose.fixed(), pose.invulnerable(), pose.model()),
                glow);
    }

    private void send(FramePose pose, boolean glow) {
        // Local state changes before sending and is not rolled back if the server ignores the
        // edit.
        this.pose = pose;
        this.glow = glow;
        ClientPlayNetworking.send(new PoseEditPayload(frame, pose, glow));
    }
}
