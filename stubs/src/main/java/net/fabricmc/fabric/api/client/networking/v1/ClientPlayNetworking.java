// Stand-in for Fabric API's ClientPlayNetworking: encodes a payload and delivers the bytes to the integrated server.
package net.fabricmc.fabric.api.client.networking.v1;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload.Type;
import net.minecraft.server.level.ServerPlayer;

public final class ClientPlayNetworking {
    private ClientPlayNetworking() {
    }

    @SuppressWarnings("unchecked")
    public static void send(CustomPacketPayload payload) {
        Type<CustomPacketPayload> type = (Type<CustomPacketPayload>) payload.type();
        ByteBuf buf = Unpooled.buffer();
        PayloadTypeRegistry.playC2S().codec(type).encode(buf, payload);
        ServerPlayNetworking.receive((ServerPlayer) Minecraft.getInstance().player, type, buf);
    }
}
