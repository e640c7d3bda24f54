// Stand-in for Fabric API.
package net.fabricmc.fabric.api.attachment.v1;

import com.mojang.serialization.*;
import io.netty.buffer.*;
import java.util.function.*;
import net.minecraft.network.codec.*;
import net.minecraft.resources.*;

public interface AttachmentRegistry {
  /**
   * Discards the id and builder settings, which Fabric API registers.
   */
  static <A> AttachmentType<A> create(Identifier id, Consumer<Builder<A>> init) {
    init.accept(new Builder<>());
    return new AttachmentType<>();
  }

  final class Builder<A> {
    public Builder<A> persistent(Codec<A> codec) { return this; }
    public Builder<A> syncWith(StreamCodec<ByteBuf, A> codec, AttachmentSyncPredicate predicate) { return this; }
  }
}
