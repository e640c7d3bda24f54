// Stand-in for Fabric API.
package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public interface UseEntityCallback {
  Event<UseEntityCallback> EVENT = new Event<>(ls -> (player, level, hand, entity, hit) -> ls.stream()
      .map(x -> x.interact(player, level, hand, entity, hit)).filter(r -> r != InteractionResult.PASS).findFirst()
      .orElse(InteractionResult.PASS));

  InteractionResult interact(Player player, Level level, InteractionHand hand, Entity entity, EntityHitResult hit);
}
