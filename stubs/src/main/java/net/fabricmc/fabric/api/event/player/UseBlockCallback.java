// Stand-in for Fabric API.
package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public interface UseBlockCallback {
  Event<UseBlockCallback> EVENT = new Event<>(ls -> (player, level, hand, hit) -> ls.stream()
      .map(x -> x.interact(player, level, hand, hit)).filter(r -> r != InteractionResult.PASS).findFirst()
      .orElse(InteractionResult.PASS));

  InteractionResult interact(Player player, Level level, InteractionHand hand, BlockHitResult hit);
}
