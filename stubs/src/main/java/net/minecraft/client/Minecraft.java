// Stand-in for Minecraft's client: one singleplayer client showing the integrated server's world.
package net.minecraft.client;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

public class Minecraft {
    private static Minecraft instance;
    private final MinecraftServer server;
    public Level level;
    public Player player;
    public HitResult hitResult;

    private Minecraft(MinecraftServer server, Player player) {
        this.server = server;
        this.level = server.overworld();
        this.player = player;
    }

    public static Minecraft start(MinecraftServer server, Player player) {
        instance = new Minecraft(server, player);
        return instance;
    }

    public static Minecraft getInstance() {
        return instance;
    }

    public MinecraftServer getSingleplayerServer() {
        return server;
    }
}
