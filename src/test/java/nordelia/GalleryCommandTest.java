/*
 * Tests the /nordelia gallery command. build hangs one fixed, invulnerable model-mode frame for
 * each FormCatalog item on a wall, and a rebuild clears the old frames. model switches model mode
 * on all gallery frames, and clear removes only gallery frames. list writes a file into the world
 * folder and reports counts by kind. Bad input, console use and missing permission give the
 * expected errors.
 */
package nordelia;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.exceptions.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.decoration.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import nordelia.mixin.*;
import org.junit.jupiter.api.*;

class GalleryCommandTest extends WorldTest {
  /**
   * The wall cells come from the player's block position and facing.
   */
  final List<BlockPos> cells = GalleryCommand.cells(player.blockPosition(), player.getDirection());

  List<ItemFrame> framesAt(BlockPos cell) {
    // Exact position match drops frames from next-door cells that the box also touches.
    return level.getEntitiesOfClass(ItemFrame.class, new AABB(cell), f -> f.getPos().equals(cell));
  }

  @Test
  void buildHangsOneFixedModelFramePerItemAndRebuildsCleanly() {
    // Grass in the first cell checks that build replaces an obstacle there.
    level.setBlock(cells.get(0), Blocks.SHORT_GRASS.defaultBlockState(), 3);
    assertEquals("Gallery: 18/18 frames with model mode on, 0 skipped, 19 blocks changed (0 old frames cleared),"
        + " 32x1 wall.", run("/nordelia gallery build"));
    List<Item> items = FormCatalog.items();
    for (int i = 0; i < items.size(); i++) {
      ItemFrame frame = framesAt(cells.get(i)).get(0);
      assertEquals(items.get(i), frame.getItem().getItem());
      assertEquals(Direction.NORTH, frame.getDirection());
      assertTrue(((ItemFrameAccessor) frame).nordelia$isFixed() && frame.isInvulnerable());
      assertEquals(0, frame.getRotation());
      FramePose pose = FramePose.IDENTITY.withFixed(true).withInvulnerable(true).withModel(true);
      assertEquals(pose, NordeLiaAttachments.get(frame));
      assertEquals(pose, frame.getItem().get(ItemPoseData.POSE));
      // Each frame faces north and is backed by stone one block south.
      assertEquals(Blocks.STONE, level.getBlockState(cells.get(i).relative(Direction.SOUTH)).getBlock());
    }
    // A second build clears the 18 frames of the first and still leaves one frame per cell.
    assertTrue(run("/nordelia gallery build").contains("(18 old frames cleared)"));
    assertEquals(1, framesAt(cells.get(0)).size());
  }

  @Test
  void modelTogglesAndClearRemovesOnlyFixedFrames() {
    run("/nordelia gallery build");
    assertEquals("Model mode off on 18 gallery frames.", run("/nordelia gallery model false"));
    assertTrue(framesAt(cells.get(3)).stream().noneMatch(f -> NordeLiaAttachments.get(f).model()));
    assertEquals("Model mode on on 18 gallery frames.", run("/nordelia gallery model true"));
    // A frame placed by hand in cell 30 is not a gallery frame, so clear must leave it.
    ItemFrame loose = new ItemFrame(level, cells.get(30), Direction.NORTH);
    level.addFreshEntity(loose);
    assertEquals("Cleared 18 gallery frames.", run("/nordelia gallery clear"));
    assertTrue(framesAt(cells.get(0)).isEmpty());
    assertEquals(List.of(loose), framesAt(cells.get(30)));
  }

  @Test
  void listWritesTheWorldFileAndCountsKinds() throws Exception {
    assertTrue(run("/nordelia gallery list").startsWith("Full list written to "));
    // The counts come one message before the last: 5 + 4 + 1 + 8 = 18.
    assertEquals("18 items: 5 blocks, 4 armor, 1 entity, 8 item-only.",
        player.messages.get(player.messages.size() - 2).getString());
    List<String> lines = java.nio.file.Files.readAllLines(server.getWorldPath(
        net.minecraft.world.level.storage.LevelResource.ROOT).resolve("nordelia-gallery.txt"));
    // The file has three lines before the items, so index 3 is the first item row and there are 3
    // + 18 lines.
    assertEquals("1\t1\tblock\tminecraft:chest", lines.get(3));
    assertEquals(3 + 18, lines.size());
  }

  @Test
  void mistakesAnswerAsBrigadierAndTheCommandDo() {
    // "on" is not a boolean, so Brigadier rejects the argument.
    assertTrue(run("/nordelia gallery model on").contains("Invalid boolean"));
    CommandSyntaxException console = assertThrows(CommandSyntaxException.class, () ->
        server.getCommands().getDispatcher().execute("nordelia gallery clear", server.createCommandSourceStack()));
    assertEquals("A player is required to run this command here", console.getMessage());
    // At permission level 0 the command cannot be seen, so it is reported as unknown.
    player.setPermissionLevel(0);
    assertTrue(run("/nordelia gallery list").startsWith("Unknown or incomplete command"));
  }
}
