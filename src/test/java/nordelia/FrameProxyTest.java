/*
 * Tests proxies for vanilla ItemFrame entities. The first test checks taking an item, its count,
 * display settings and sound. Later tests cover rotating and taking back, and the rules for
 * creative mode, fixed poses, filled maps and spectators. They also cover reconciling on load, the
 * sweep that clears orphaned proxies, dropping on attack, and forgetting pending loads when the
 * server stops. Every test starts from a north-facing frame with the TURNED pose.
 */
package nordelia;

import static org.junit.jupiter.api.Assertions.*;

import net.fabricmc.fabric.api.event.lifecycle.v1.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.decoration.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.saveddata.maps.*;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.*;

class FrameProxyTest extends WorldTest {
  final ItemFrame frame = new ItemFrame(level, new BlockPos(0, 0, 2), Direction.NORTH);

  FrameProxyTest() {
    // Gives the north-facing frame at z = 2 a solid block behind it at z = 3 to hang on.
    level.setBlock(new BlockPos(0, 0, 3), Blocks.STONE.defaultBlockState(), 3);
    level.addFreshEntity(frame);
    NordeLiaAttachments.set(frame, TURNED);
  }

  void click(ItemStack held, boolean sneaking) {
    hold(held, sneaking);
    player.interactOn(frame, InteractionHand.MAIN_HAND);
  }

  SoundEvent lastSound() {
    // Newest recorded sound; fails on an empty list, so call only after an action that plays one.
    return level.sounds.get(level.sounds.size() - 1);
  }

  /**
   * Fires the load event by hand and then ticks, since reconciling waits for the tick.
   */
  void load() {
    ServerEntityEvents.ENTITY_LOAD.invoker().onLoad(frame, level);
    server.tickServer();
  }

  boolean dropped() {
    // A box grown by 2 around the frame's block catches the dropped item wherever it lands nearby.
    return level.getEntitiesOfClass(ItemEntity.class, new AABB(frame.getPos()).inflate(2)).stream()
        .anyMatch(e -> e.getItem().is(Items.DIAMOND));
  }

  @Test
  void adoptRotateAndTakeBack() {
    // A stack of two makes it visible that survival mode takes exactly one into the proxy.
    ItemStack held = new ItemStack(Items.DIAMOND, 2);
    click(held, false);
    Display.ItemDisplay proxy = proxy(frame);
    assertTrue(frame.getItem().isEmpty());
    assertEquals(1, held.getCount());
    assertEquals(1, proxy.getSlot(0).get().getCount());
    assertEquals(ItemDisplayContext.FIXED, proxy.itemTransform());
    assertEquals(Display.BillboardConstraints.FIXED, proxy.billboardConstraints());
    assertEquals(FrameItemTransform.of(Direction.NORTH, false, false, 0, TURNED), proxy.transformation());
    assertEquals(SoundEvents.ITEM_FRAME_ADD_ITEM, lastSound());

    click(ItemStack.EMPTY, false);
    assertEquals(45, NordeLiaAttachments.get(frame).rotZ());
    assertEquals(FrameItemTransform.of(Direction.NORTH, false, false, 0, NordeLiaAttachments.get(frame)),
        proxy.transformation());
    assertEquals(SoundEvents.ITEM_FRAME_ROTATE_ITEM, lastSound());

    click(ItemStack.EMPTY, true);
    assertTrue(player.getInventory().getItem(0).is(Items.DIAMOND));
    assertTrue(proxy.isRemoved());
    assertNull(NordeLiaAttachments.link(frame));
    assertEquals(SoundEvents.ITEM_FRAME_REMOVE_ITEM, lastSound());
  }

  @Test
  void fixedPosesCreativeMapsAndSpectators() {
    player.setGameMode(GameType.CREATIVE);
    ItemStack held = new ItemStack(Items.DIAMOND, 2);
    click(held, false);
    // In creative the held stack is not reduced.
    assertEquals(2, held.getCount());
    // With fixed set the rotate click is ignored, so rotZ stays 0.
    NordeLiaAttachments.set(frame, TURNED.withFixed(true));
    click(ItemStack.EMPTY, false);
    assertEquals(0, NordeLiaAttachments.get(frame).rotZ());
    click(ItemStack.EMPTY, true);
    assertNull(proxy(frame));

    ItemStack map = new ItemStack(Items.FILLED_MAP);
    map.set(DataComponents.MAP_ID, new MapId(7));
    NordeLiaAttachments.set(frame, TURNED);
    // A filled map is placed in the frame itself and gets no proxy.
    click(map, false);
    assertTrue(frame.getItem().is(Items.FILLED_MAP));
    assertNull(proxy(frame));

    player.setGameMode(GameType.SPECTATOR);
    click(new ItemStack(Items.DIAMOND), false);
    // A spectator's click changes nothing, so the frame rotation stays 0.
    assertEquals(0, frame.getRotation());
  }

  @Test
  void reconcileOnLoadRestoresAndSweepDropsOrphans() {
    frame.setItem(new ItemStack(Items.DIAMOND));
    load();
    Display.ItemDisplay proxy = proxy(frame);
    assertTrue(frame.getItem().isEmpty() && proxy != null);
    // With an identity pose no proxy is needed, so the next load puts the item back in the frame
    // and removes the proxy.
    NordeLiaAttachments.set(frame, FramePose.IDENTITY);
    load();
    assertTrue(frame.getItem().is(Items.DIAMOND) && proxy.isRemoved());

    NordeLiaAttachments.set(frame, TURNED);
    FrameProxy.reconcile(frame);
    proxy = proxy(frame);
    frame.discard();
    // After the frame is discarded, 100 server ticks give the sweep time to find the orphaned
    // proxy, remove it and drop its item.
    for (int i = 0; i < 100; i++) {
      server.tickServer();
    }
    assertTrue(proxy.isRemoved() && dropped());
  }

  @Test
  void attackingDropsTheProxyItemWithTheFrame() {
    click(new ItemStack(Items.DIAMOND), false);
    Display.ItemDisplay proxy = proxy(frame);
    // Attacking breaks the frame, which must take the proxy and its link with it and drop the
    // diamond.
    player.attack(frame);
    assertTrue(frame.isRemoved() && proxy.isRemoved() && dropped());
    assertNull(NordeLiaAttachments.link(frame));
  }

  @Test
  void stoppingTheServerForgetsPendingLoads() {
    frame.setItem(new ItemStack(Items.DIAMOND));
    ServerEntityEvents.ENTITY_LOAD.invoker().onLoad(frame, level);
    // Stopping before the first tick means the queued load is never handled and the item stays in
    // the frame.
    server.stopServer();
    server.tickServer();
    assertTrue(frame.getItem().is(Items.DIAMOND));
  }
}
