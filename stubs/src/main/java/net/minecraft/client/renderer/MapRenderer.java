// Stand-in for Minecraft's MapRenderer: a map's texture and its draw.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.state.MapRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.saveddata.maps.MapId;

public class MapRenderer {
    public void extractRenderState(MapId mapId, MapRenderState state) {
        state.texture = Identifier.withDefaultNamespace("map/" + mapId.id());
    }

    public void render(MapRenderState state, PoseStack poseStack, SubmitNodeCollector collector, boolean active, int lightCoords) {
        collector.submit(SubmitNodeCollector.Kind.MAP, state, poseStack);
    }
}
