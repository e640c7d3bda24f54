// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.networking.v1;

import io.netty.buffer.*;
import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.client.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload.*;
import net.minecraft.server.level.*;

public final class ClientPlayNetworking {
    private ClientPlayNetworking() {}

    @SuppressWarnings("unchecked")
    public static void send(CustomPacketPayload payload) {
        Type<CustomPacketPayload> type = (Type<CustomPacketPayload>) payload.type();
        ByteBuf buf = Unpooled.buffer();
        PayloadTypeRegistry.playC2S().codec(type).encode(buf, payload);
        ServerPlayNetworking.receive((ServerPlayer) Minecraft.getInstance().player, type, buf);
    }
}
