// Stand-in for Minecraft's HumanoidModel: head, body, legs and feet parts.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;

public class HumanoidModel<T extends HumanoidRenderState> extends Model<T> {
    public final ModelPart head;
    public final ModelPart body;
    public final ModelPart legs;
    public final ModelPart feet;

    public HumanoidModel(ModelPart root) {
        super(root);
        head = root.getChild("head");
        body = root.getChild("body");
        legs = root.getChild("legs");
        feet = root.getChild("feet");
    }
}
