// Stand-in for Fabric API.
package net.fabricmc.fabric.api.attachment.v1;

import com.mojang.serialization.*;
import io.netty.buffer.*;
import java.util.function.*;
import net.minecraft.network.codec.*;
import net.minecraft.resources.*;

public final class AttachmentRegistry {
    private AttachmentRegistry() {}

    public static <A> AttachmentType<A> create(Identifier id, Consumer<Builder<A>> init) {
        Builder<A> builder = new Builder<>();
        init.accept(builder);
        return new AttachmentType<>(id, builder.codec, builder.syncCodec);
    }

    public static final class Builder<A> {
        private Codec<A> codec;
        private StreamCodec<ByteBuf, A> syncCodec;

        public Builder<A> persistent(Codec<A> codec) {
            this.codec = codec;
            return this;
        }

        public Builder<A> syncWith(StreamCodec<ByteBuf, A> codec, AttachmentSyncPredicate predicate) {
            this.syncCodec = codec;
            return this;
        }
    }
}
