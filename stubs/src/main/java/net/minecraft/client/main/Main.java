// Stand-in for Minecraft's client main: boots the mod, a flat world with one op player, and reads chat from stdin.
package net.minecraft.client.main;

import fastitemframes.FastItemFrames;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Objects;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.impl.Entrypoints;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.Bootstrap;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public final class Main {
    private static boolean loaded;

    private Main() {
    }

    public static void main(String[] args) throws IOException {
        Minecraft client = boot(Path.of(args.length > 0 ? args[0] : "target/world"));
        MinecraftServer server = client.getSingleplayerServer();
        ServerPlayer player = (ServerPlayer) client.player;
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        int shown = 0;
        for (String line; (line = in.readLine()) != null; ) {
            if (line.startsWith("/")) {
                server.getCommands().performPrefixedCommand(player.createCommandSourceStack(), line);
            } else if (!line.isBlank()) {
                player.sendSystemMessage(Component.literal("<Player> " + line));
            }
            server.tickServer();
            for (; shown < player.messages.size(); shown++) {
                System.out.println(player.messages.get(shown).getString());
            }
        }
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
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        MinecraftServer server = new MinecraftServer(worldFolder);
        ServerPlayer player = new ServerPlayer(server, server.overworld());
        player.setPermissionLevel(4);
        player.setPos(0.5, 0, 0.5);
        server.overworld().addFreshEntity(player);
        return Minecraft.start(server, player);
    }
}
