// Stand-in for Fabric API.
package net.fabricmc.fabric.api.networking.v1;

import io.netty.buffer.*;
import java.util.*;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.*;

public final class PayloadTypeRegistry {
  private static final PayloadTypeRegistry PLAY_C2S = new PayloadTypeRegistry();
  final Map<CustomPacketPayload.Type<?>, StreamCodec<? super ByteBuf, ?>> codecs = new HashMap<>();
  public static PayloadTypeRegistry playC2S() { return PLAY_C2S; }

  public <T extends CustomPacketPayload> void register(CustomPacketPayload.Type<T> type,
      StreamCodec<? super ByteBuf, T> codec) {
    codecs.put(type, codec);
  }
}
