// Stand-in for Minecraft.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.*;

public class Model<S> {
  private final ModelPart root;
  public Model(ModelPart root) { this.root = root; }
  public ModelPart root() { return root; }

  /**
   * This does nothing here; Minecraft resets each part's pose.
   */
  public void setupAnim(S state) {}
}
