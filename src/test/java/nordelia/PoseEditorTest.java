/*
 * Drives the pose editor in a booted game: each test hangs a frame entity or places a frame block
 * at POS, aims the client's hit result at it, presses N through the keyboard handler, then fires
 * editor buttons by label and checks the world. The tests cover opening only on a target with the
 * HUD hidden until Done, a turned pose moving the item into an ItemDisplay proxy and back, Glow
 * swapping frame kinds while keeping state, pose and link, and mouse turning while left Alt is
 * held.
 */
package nordelia;

import static com.mojang.blaze3d.platform.InputConstants.*;
import static org.junit.jupiter.api.Assertions.*;

import fastitemframes.*;
import nordelia.client.*;
import nordelia.mixin.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.input.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.decoration.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.*;

class PoseEditorTest extends WorldTest {
  static final BlockPos POS = new BlockPos(0, 1, 3);

  /**
   * Points mc.hitResult at the new north-facing frame so that a following N press finds a target.
   */
  ItemFrame hang() {
    ItemFrame frame = new ItemFrame(level, POS, Direction.NORTH);
    frame.setItem(new ItemStack(Items.DIAMOND));
    level.addFreshEntity(frame);
    mc.hitResult = new EntityHitResult(frame);
    return frame;
  }

  /**
   * The tick after the event lets the client act on a key press queued while no screen is open.
   */
  void key(int key, int action) {
    mc.keyboardHandler.keyPress(action, new KeyEvent(key, 0, 0));
    mc.tick();
  }

  /**
   * Fires the first screen child whose label matches exactly; a missing label throws
   * NoSuchElementException and fails the test.
   */
  void press(String label) {
    mc.screen.children().stream().filter(b -> b.getMessage().getString().equals(label)).findFirst()
        .orElseThrow().onPress();
  }

  /**
   * Looked up again on each call because Glow replaces the entity, which leaves earlier references
   * stale.
   */
  ItemFrame frame() {
    return level.getEntitiesOfClass(ItemFrame.class, new AABB(POS)).get(0);
  }

  BlockEntity block() {
    return level.getBlockEntity(POS);
  }

  /**
   * An empty list means the HUD drew nothing into a fresh 320 by 240 extractor.
   */
  boolean hudDraws() {
    GuiGraphicsExtractor graphics = new GuiGraphicsExtractor(320, 240);
    mc.gui.extractRenderState(graphics, DeltaTracker.ZERO);
    return !graphics.extracted.isEmpty();
  }

  float turn() {
    mc.mouseHandler.onMove(100, 0);
    mc.mouseHandler.handleAccumulatedMovement();
    return mc.player.getYRot();
  }

  @Test
  void editorKeyOpensOnFrameAndHidesHudUntilDone() {
    key(KEY_N, PRESS);
    assertNull(mc.screen);
    hang();
    key(KEY_N, PRESS);
    assertNotNull(NordeLiaScreen.current);
    assertSame(mc.screen, NordeLiaScreen.current);
    assertFalse(hudDraws());
    press("Done");
    assertNull(mc.screen);
    assertNull(NordeLiaScreen.current);
    assertTrue(hudDraws());
  }

  @Test
  void poseMovesItemToProxyAndBackFixedApplies() {
    ItemFrame frame = hang();
    key(KEY_N, PRESS);
    press("rotY +");
    FramePose pose = NordeLiaAttachments.get(frame);
    assertEquals(15, pose.rotY());
    Display.ItemDisplay proxy = level.getEntitiesOfClass(Display.ItemDisplay.class, new AABB(POS)).get(0);
    // A non-zero rotY moves the diamond out of the frame into an ItemDisplay proxy at POS.
    assertTrue(proxy.getSlot(0).get().is(Items.DIAMOND) && frame.getItem().isEmpty());
    assertEquals(FrameItemTransform.of(Direction.NORTH, false, false, 0, pose), proxy.transformation());
    // Returning rotY to 0 puts the diamond back and removes the proxy.
    press("rotY -");
    assertTrue(frame.getItem().is(Items.DIAMOND) && proxy.isRemoved());
    press("Fixed");
    assertTrue(((ItemFrameAccessor) frame).nordelia$isFixed());
    // Moves the player to z 20, 17 blocks beyond the frame at z 3, before the last press.
    player.setPos(0.5, 0, 20);
    press("rotY +");
    assertEquals(0, NordeLiaAttachments.get(frame).rotY());
  }

  @Test
  void glowSwapsEntityFrameKeepingState() {
    ItemFrame frame = hang();
    // Rotation 3 and invisibility are set only to check that the Glow round trip carries them
    // over.
    frame.setRotation(3);
    frame.setInvisible(true);
    key(KEY_N, PRESS);
    press("Invulnerable");
    press("Fixed");
    press("Glow");
    assertInstanceOf(GlowItemFrame.class, frame());
    assertTrue(frame().getItem().is(Items.DIAMOND));
    press("rotY +");
    FramePose pose = NordeLiaAttachments.get(frame());
    FrameLinkTarget link = NordeLiaAttachments.link(frame());
    press("Glow");
    ItemFrame plain = frame();
    assertFalse(plain instanceof GlowItemFrame);
    assertTrue(plain.getRotation() == 3 && plain.isInvisible() && plain.isInvulnerable());
    assertTrue(((ItemFrameAccessor) plain).nordelia$isFixed());
    assertEquals(pose, NordeLiaAttachments.get(plain));
    assertEquals(link, NordeLiaAttachments.link(plain));
    assertNotNull(link);
  }

  @Test
  void glowSwapsBlockSpecies() {
    // Flag 3 both updates neighbours and sends the change to clients.
    level.setBlock(POS, FastItemFrames.ITEM_FRAME.defaultBlockState().setValue(ItemFrameBlock.INVISIBLE, true), 3);
    ((Container) block()).setItem(0, new ItemStack(Items.DIAMOND));
    // A block hit rather than an entity hit makes the editor act on the frame block.
    mc.hitResult = new BlockHitResult(Vec3.atCenterOf(POS), Direction.NORTH, POS);
    key(KEY_N, PRESS);
    press("Glow");
    assertSame(FastItemFrames.GLOW_ITEM_FRAME, level.getBlockState(POS).getBlock());
    assertTrue(((Container) block()).getItem(0).is(Items.DIAMOND));
    press("rotY +");
    FrameLinkTarget link = NordeLiaAttachments.link(block());
    press("Glow");
    assertSame(FastItemFrames.ITEM_FRAME, level.getBlockState(POS).getBlock());
    assertTrue(level.getBlockState(POS).getValue(ItemFrameBlock.INVISIBLE));
    assertEquals(15, NordeLiaAttachments.get(block()).rotY());
    assertEquals(link, NordeLiaAttachments.link(block()));
    assertNotNull(link);
  }

  @Test
  void lookKeyTurnsPlayerWhileHeld() {
    hang();
    key(KEY_N, PRESS);
    float yaw = mc.player.getYRot();
    assertEquals(yaw, turn());
    key(KEY_LALT, PRESS);
    // With left Alt held, the same 100-unit move turns the player by 15 degrees.
    assertEquals(yaw + 15, turn(), 0.01);
    key(KEY_LALT, RELEASE);
    // After release, movement turns nothing, so yaw stays 15 degrees above the start.
    assertEquals(yaw + 15, turn(), 0.01);
  }
}
