// Stand-in for Minecraft.
package net.minecraft.client;

public enum CameraType {
  /**
   * Minecraft also has two third-person views.
   */
  FIRST_PERSON;
  public boolean isFirstPerson() { return this == FIRST_PERSON; }
}
