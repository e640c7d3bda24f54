// Stand-in for Minecraft.
package net.minecraft.client;

import net.minecraft.world.entity.player.*;

public class MouseHandler {
    private final Minecraft minecraft;
    private double accumulatedDX;
    private double accumulatedDY;

    public MouseHandler(Minecraft minecraft) { this.minecraft = minecraft; }

    public void onMove(double dx, double dy) {
        accumulatedDX += dx;
        accumulatedDY += dy;
    }

    public boolean isMouseGrabbed() { return minecraft.screen == null; }

    public void handleAccumulatedMovement() {
        if (isMouseGrabbed() && minecraft.isWindowActive()) { turnPlayer(); }
        accumulatedDX = 0;
        accumulatedDY = 0;
    }

    private void turnPlayer() {
        Player player = minecraft.player;
        player.setYRot(player.getYRot() + (float) accumulatedDX * 0.15F);
        player.setXRot(player.getXRot() + (float) accumulatedDY * 0.15F);
    }
}
