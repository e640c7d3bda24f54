// Stand-in for Minecraft.
package net.minecraft.client;

public class Options {
  private CameraType cameraType = CameraType.FIRST_PERSON;
  /**
   * No setter here.
   */
  public CameraType getCameraType() { return cameraType; }
}
