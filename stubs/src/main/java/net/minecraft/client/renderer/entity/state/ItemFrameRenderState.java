// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity.state;

import net.minecraft.client.renderer.item.*;
import net.minecraft.client.renderer.state.*;
import net.minecraft.core.*;
import net.minecraft.world.level.saveddata.maps.*;

public class ItemFrameRenderState extends EntityRenderState {
  public Direction direction = Direction.NORTH;
  public final ItemStackRenderState item = new ItemStackRenderState();
  public int rotation;
  public MapId mapId;
  public final MapRenderState mapRenderState = new MapRenderState();
}
