/*
 * Boots a client for each test instance with its own world folder under target/worlds, named after
 * the test class, and takes the client's player as the ServerPlayer whose server and level the
 * tests use. After each test the screen is closed before the server stops.
 */
package nordelia;

import java.nio.file.*;
import net.fabricmc.fabric.api.attachment.v1.*;
import net.minecraft.client.*;
import net.minecraft.client.main.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.*;

abstract class WorldTest {
  static final FramePose TURNED = new FramePose(0, 30, 0, 0, 0, 0, 1, false, false, false);
  final Minecraft mc = Main.boot(Path.of("target/worlds", getClass().getSimpleName()));
  final ServerPlayer player = (ServerPlayer) mc.player;
  final MinecraftServer server = player.level().getServer();
  final ServerLevel level = player.level();

  @AfterEach
  void stop() {
    mc.setScreen(null);
    server.stopServer();
  }

  void hold(ItemStack held, boolean sneaking) {
    player.setItemInHand(InteractionHand.MAIN_HAND, held);
    player.setShiftKeyDown(sneaking);
  }

  /**
   * Null when the frame has no link.
   */
  Display.ItemDisplay proxy(AttachmentTarget frame) {
    FrameLinkTarget link = NordeLiaAttachments.link(frame);
    return link == null ? null : (Display.ItemDisplay) level.getEntity(link.proxyId());
  }

  /**
   * Returns the player's last chat message, which throws if there is none and may be older output
   * if the command sent nothing.
   */
  String run(String command) {
    server.getCommands().performPrefixedCommand(player.createCommandSourceStack(), command);
    return player.messages.get(player.messages.size() - 1).getString();
  }
}
