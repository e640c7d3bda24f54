// Stand-in for Fabric API.
package net.fabricmc.fabric.api.networking.v1;

import io.netty.buffer.*;
import java.util.*;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.level.*;

public final class ServerPlayNetworking {
  private static final Map<CustomPacketPayload.Type<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

  public static <T extends CustomPacketPayload> boolean registerGlobalReceiver(CustomPacketPayload.Type<T> type,
      PlayPayloadHandler<T> handler) {
    return RECEIVERS.putIfAbsent(type, handler) == null;
  }

  /**
   * Not in Fabric API; round-trips the payload through its codec first.
   */
  @SuppressWarnings("unchecked")
  public static void receive(ServerPlayer player, CustomPacketPayload payload) {
    var codec = (StreamCodec<ByteBuf, CustomPacketPayload>) PayloadTypeRegistry.playC2S().codecs.get(payload.type());
    ByteBuf buf = Unpooled.buffer();
    codec.encode(buf, payload);
    ((PlayPayloadHandler<CustomPacketPayload>) RECEIVERS.get(payload.type())).receive(codec.decode(buf),
        new Context(player));
  }

  public interface PlayPayloadHandler<T extends CustomPacketPayload> {
    void receive(T payload, Context context);
  }

  public record Context(ServerPlayer player) {}
}
