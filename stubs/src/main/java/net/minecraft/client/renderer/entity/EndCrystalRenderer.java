// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.client.renderer.state.level.*;
import net.minecraft.world.entity.boss.enderdragon.*;

public class EndCrystalRenderer extends EntityRenderer<EndCrystal, EndCrystalRenderState> {
  public EndCrystalRenderState createRenderState() { return new EndCrystalRenderState(); }

  /**
   * Submits the whole state as one node; Minecraft draws the crystal model and beam.
   */
  public void submit(EndCrystalRenderState state, PoseStack poseStack, SubmitNodeCollector collector, CameraRenderState camera) {
    collector.submit(SubmitNodeCollector.Kind.ENTITY, state, poseStack);
  }
}
