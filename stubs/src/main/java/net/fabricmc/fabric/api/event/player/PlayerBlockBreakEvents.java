// Stand-in for Fabric API.
package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public interface PlayerBlockBreakEvents {
  Event<After> AFTER = new Event<>(ls -> (level, player, pos, state, blockEntity) ->
      ls.forEach(x -> x.afterBlockBreak(level, player, pos, state, blockEntity)));

  interface After {
    void afterBlockBreak(Level level, Player player, BlockPos pos, BlockState state, BlockEntity blockEntity);
  }
}
