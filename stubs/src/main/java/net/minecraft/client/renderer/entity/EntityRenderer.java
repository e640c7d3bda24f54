// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.client.renderer.state.level.*;
import net.minecraft.world.entity.*;

public abstract class EntityRenderer<T extends Entity, S extends EntityRenderState> {
  public abstract S createRenderState();

  public final S createRenderState(T entity, float partialTick) {
    S state = createRenderState();
    extractRenderState(entity, state, partialTick);
    return state;
  }

  /**
   * Only invisibility is copied here; Minecraft also fills position, light and other shared state.
   */
  public void extractRenderState(T entity, S state, float partialTick) { state.isInvisible = entity.isInvisible(); }
  public abstract void submit(S state, PoseStack poseStack, SubmitNodeCollector collector, CameraRenderState camera);
}
