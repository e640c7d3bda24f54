// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public interface ClientEntityEvents {
  Event<Load> ENTITY_LOAD = new Event<>(ls -> (e, l) -> ls.forEach(x -> x.onLoad(e, l)));
  Event<Unload> ENTITY_UNLOAD = new Event<>(ls -> (e, l) -> ls.forEach(x -> x.onUnload(e, l)));

  interface Load {
    void onLoad(Entity entity, Level level);
  }

  interface Unload {
    void onUnload(Entity entity, Level level);
  }
}
