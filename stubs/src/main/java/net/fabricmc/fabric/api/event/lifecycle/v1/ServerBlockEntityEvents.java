// Stand-in for Fabric API.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.block.entity.*;

public interface ServerBlockEntityEvents {
  Event<Load> BLOCK_ENTITY_LOAD = new Event<>(ls -> (b, l) -> ls.forEach(x -> x.onLoad(b, l)));

  interface Load {
    void onLoad(BlockEntity blockEntity, ServerLevel level);
  }
}
