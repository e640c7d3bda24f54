// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity.state;

import net.minecraft.client.renderer.item.*;

public class ItemDisplayEntityRenderState extends DisplayEntityRenderState {
  public final ItemStackRenderState item = new ItemStackRenderState();
}
