// Stand-in for Minecraft.
package net.minecraft.client;

public class MouseHandler {
  private final Minecraft minecraft;
  private double accumulatedDX;
  public MouseHandler(Minecraft minecraft) { this.minecraft = minecraft; }

  public void onMove(double dx, double dy) { accumulatedDX += dx; }

  /**
   * Follows screen absence; Minecraft keeps a separate grab flag.
   */
  public boolean isMouseGrabbed() { return minecraft.screen == null; }

  public void handleAccumulatedMovement() {
    if (isMouseGrabbed() && minecraft.isWindowActive()) {
      minecraft.player.setYRot(minecraft.player.getYRot() + (float) accumulatedDX * 0.15F);
    }
    accumulatedDX = 0;
  }
}
