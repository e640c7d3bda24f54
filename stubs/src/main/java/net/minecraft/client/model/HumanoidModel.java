// Stand-in for Minecraft.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.*;
import net.minecraft.client.renderer.entity.state.*;

/**
 * Only head and body exist here; Minecraft also has arms and legs.
 */
public class HumanoidModel<T extends HumanoidRenderState> extends Model<T> {
  public final ModelPart head;
  public final ModelPart body;

  public HumanoidModel(ModelPart root) {
    super(root);
    head = root.getChild("head");
    body = root.getChild("body");
  }
}
