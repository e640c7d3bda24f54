// Stand-in for Fabric API.
package net.fabricmc.fabric.api.attachment.v1;

import com.mojang.serialization.*;
import io.netty.buffer.*;
import java.util.*;
import net.minecraft.network.codec.*;
import net.minecraft.resources.*;

public record AttachmentType<A>(Identifier identifier, Codec<A> persistenceCodec, StreamCodec<ByteBuf, A> syncCodec,
        Map<AttachmentTarget, A> values) {
    AttachmentType(Identifier identifier, Codec<A> persistenceCodec, StreamCodec<ByteBuf, A> syncCodec) {
        this(identifier, persistenceCodec, syncCodec, new WeakHashMap<>());
    }
}
