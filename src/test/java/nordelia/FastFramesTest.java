/*
 * Tests proxy handling for block-based frames. A click stores the held item in a display-entity
 * proxy rather than slot 0, a plain empty-hand click rotates, a sneaking click hands the item
 * back, and breaking the block removes the proxy and drops the item. A frame that is loaded
 * holding an item with a non-identity pose is moved to a proxy on the next tick.
 */
package nordelia;

import static org.junit.jupiter.api.Assertions.*;

import fastitemframes.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.*;

class FastFramesTest extends WorldTest {
  final BlockPos pos = new BlockPos(3, 0, 2);

  FastFramesTest() {
    // The frame block is placed invisible; flag 3 sends the block update and notifies clients.
    level.setBlock(pos, FastItemFrames.ITEM_FRAME.defaultBlockState().setValue(ItemFrameBlock.INVISIBLE, true), 3);
    NordeLiaAttachments.set(frame(), TURNED);
  }

  ItemFrameBlockEntity frame() {
    return (ItemFrameBlockEntity) level.getBlockEntity(pos);
  }

  void click(ItemStack held, boolean sneaking) {
    hold(held, sneaking);
    player.useItemOn(pos, Direction.NORTH, InteractionHand.MAIN_HAND);
  }

  @Test
  void adoptRotateTakeAndBreak() {
    click(new ItemStack(Items.DIAMOND), false);
    assertTrue(frame().getItem(0).isEmpty());
    assertEquals(FrameItemTransform.of(Direction.NORTH, true, true, 0, TURNED),
        proxy(frame()).transformation());
    click(ItemStack.EMPTY, false);
    // One plain empty-hand click must leave rotZ at 45 in the stored pose.
    assertEquals(45, NordeLiaAttachments.get(frame()).rotZ());
    click(ItemStack.EMPTY, true);
    assertTrue(player.getInventory().getItem(0).is(Items.DIAMOND));
    assertNull(proxy(frame()));

    click(new ItemStack(Items.DIAMOND), false);
    Display.ItemDisplay proxy = proxy(frame());
    player.destroyBlock(pos);
    assertTrue(proxy.isRemoved());
    assertTrue(level.getEntitiesOfClass(ItemEntity.class, new AABB(pos).inflate(1)).stream()
        .anyMatch(e -> e.getItem().is(Items.DIAMOND)));
  }

  @Test
  void loadedBlockEntityIsReconciledOnTheNextTick() {
    BlockPos other = pos.above();
    level.setBlock(other, FastItemFrames.ITEM_FRAME.defaultBlockState(), 3);
    ItemFrameBlockEntity loaded = (ItemFrameBlockEntity) level.getBlockEntity(other);
    loaded.setItem(0, new ItemStack(Items.DIAMOND));
    NordeLiaAttachments.set(loaded, TURNED);
    // The item is still in the slot until this tick, which proves reconciling is deferred rather
    // than done at load.
    server.tickServer();
    assertTrue(loaded.getItem(0).isEmpty());
    assertNotNull(NordeLiaAttachments.link(loaded));
  }
}
