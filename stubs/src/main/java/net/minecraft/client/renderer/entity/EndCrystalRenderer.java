// Stand-in for Minecraft's EndCrystalRenderer: submits the crystal.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.state.EndCrystalRenderState;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.world.entity.boss.enderdragon.EndCrystal;

public class EndCrystalRenderer extends EntityRenderer<EndCrystal, EndCrystalRenderState> {
    @Override
    public EndCrystalRenderState createRenderState() {
        return new EndCrystalRenderState();
    }

    @Override
    public void extractRenderState(EndCrystal crystal, EndCrystalRenderState state, float partialTick) {
        super.extractRenderState(crystal, state, partialTick);
        state.showsBottom = crystal.showsBottom();
    }

    @Override
    public void submit(EndCrystalRenderState state, PoseStack poseStack, SubmitNodeCollector collector, CameraRenderState camera) {
        collector.submit(SubmitNodeCollector.Kind.ENTITY, state, poseStack);
    }
}
