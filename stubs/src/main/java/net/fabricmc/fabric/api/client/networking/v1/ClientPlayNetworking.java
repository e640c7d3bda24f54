// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.client.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.level.*;

public interface ClientPlayNetworking {
  static void send(CustomPacketPayload payload) {
    // Skips the network and calls the server handler directly.
    ServerPlayNetworking.receive((ServerPlayer) Minecraft.getInstance().player, payload);
  }
}
