// Stand-in for Minecraft.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.state.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.saveddata.maps.*;

public class MapRenderer {
  public void extractRenderState(MapId mapId, MapRenderState state) {
    state.texture = Identifier.withDefaultNamespace("map/" + mapId.id());
  }

  public void render(MapRenderState state, PoseStack poseStack, SubmitNodeCollector collector, boolean active, int lightCoords) {
    collector.submit(SubmitNodeCollector.Kind.MAP, state, poseStack);
  }
}
