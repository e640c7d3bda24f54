// Stand-in for Minecraft.
package net.minecraft.client.main;

import fastitemframes.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.fabricmc.api.*;
import net.fabricmc.loader.impl.*;
import net.minecraft.client.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;

/**
 * Unlike Minecraft's launcher entry point, this reads lines from standard input. Lines starting
 * with a slash run as one player's commands, and every message that player then receives is
 * printed.
 */
public final class Main {
  private static boolean loaded;

  public static void main(String[] args) throws IOException {
    Minecraft client = boot(Path.of(args.length > 0 ? args[0] : "target/world"));
    MinecraftServer server = client.getSingleplayerServer();
    ServerPlayer player = (ServerPlayer) client.player;
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    int shown = 0;
    for (String line; (line = in.readLine()) != null; ) {
      if (line.startsWith("/")) {
        server.getCommands().performPrefixedCommand(player.createCommandSourceStack(), line);
      } else if (!line.isBlank()) { player.sendSystemMessage(Component.literal("<Player> " + line)); }
      server.tickServer();
      for (; shown < player.messages.size(); shown++) { System.out.println(player.messages.get(shown).getString()); }
    }
    client.disconnect();
    server.stopServer();
  }

  public static synchronized Minecraft boot(Path worldFolder) {
    if (!loaded) {
      Bootstrap.bootStrap();
      Objects.requireNonNull(FastItemFrames.ITEM_FRAME);
      Entrypoints.invoke("main", ModInitializer.class, ModInitializer::onInitialize);
      Entrypoints.invoke("client", ClientModInitializer.class, ClientModInitializer::onInitializeClient);
      loaded = true;
    }
    try {
      Files.createDirectories(worldFolder);
    } catch (IOException e) { throw new UncheckedIOException(e); }
    MinecraftServer server = new MinecraftServer(worldFolder);
    ServerPlayer player = new ServerPlayer(server, server.overworld());
    player.setPermissionLevel(4);
    player.setPos(0.5, 0, 0.5);
    server.overworld().addFreshEntity(player);
    return Minecraft.start(server, player);
  }
}
