// Stand-in for Minecraft's ClientPacketListener: the client's play connection.
package net.minecraft.client.multiplayer;

public class ClientPacketListener {
}
