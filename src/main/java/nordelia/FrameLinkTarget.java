/*
 * Records which proxy a frame is linked to, by UUID and block position, with a codec for saving
 * and a stream codec for the network.
 */
package nordelia;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.network.codec.StreamCodec;

public record FrameLinkTarget(UUID proxyId, BlockPos proxyPos) {

    /**
     * The saved form stores the UUID as text under "proxy"; UUID.fromString throws if that text is
     * malformed.
     */
    public static final Codec<FrameLinkTarget> CODEC = RecordCodecBuilder.create(i -> i.group(
            Codec.STRING.xmap(UUID::fromString, UUID::toString).fieldOf("proxy").forGetter(FrameLinkTarget::proxyId),
            BlockPos.CODEC.fieldOf("pos").forGetter(FrameLinkTarget::proxyPos)
    ).apply(i, FrameLinkTarget::new));

    public static final StreamCodec<ByteBuf, FrameLinkTarget> STREAM_CODEC = StreamCodec.of(
            (buf, link) -> {
                // Writes the most significant bits first. Java evaluates the decoder's constructor
                // arguments left to right, so the two reads come back in the same order, before
                // the position.
                buf.writeLong(link.proxyId().getMostSignificantBits()).writeLong(link.proxyId().getLeastSignificantBits());
                BlockPos.STREAM_CODEC.encode(buf, link.proxyPos());
            },
            buf -> new FrameLinkTarget(new UUID(buf.readLong(), buf.readLong()), BlockPos.STREAM_CODEC.decode(buf))
    );
}
