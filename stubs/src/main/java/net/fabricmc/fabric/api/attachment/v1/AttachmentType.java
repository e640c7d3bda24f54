// Stand-in for Fabric API's AttachmentType: one kind of attached data and the values per target.
package net.fabricmc.fabric.api.attachment.v1;

import com.mojang.serialization.Codec;
import io.netty.buffer.ByteBuf;
import java.util.Map;
import java.util.WeakHashMap;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.Identifier;

public record AttachmentType<A>(Identifier identifier, Codec<A> persistenceCodec, StreamCodec<ByteBuf, A> syncCodec,
        Map<AttachmentTarget, A> values) {
    AttachmentType(Identifier identifier, Codec<A> persistenceCodec, StreamCodec<ByteBuf, A> syncCodec) {
        this(identifier, persistenceCodec, syncCodec, new WeakHashMap<>());
    }
}
