package nordelia;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import io.netty.buffer.ByteBuf;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.codec.StreamCodec;

/**
 * Reference to the frame a proxy belongs to.
 *
 * @param framePos      the block position stored under {@code "frame"}
 * @param blockFrame    whether the target is a block frame
 * @param direction     the frame's facing
 */
public record ProxyFrameRef(BlockPos framePos, boolean blockFrame, Direction direction) {

    public static final Codec<ProxyFrameRef> CODEC = RecordCodecBuilder.create(i -> i.group(
            BlockPos.CODEC.fieldOf("frame").forGetter(ProxyFrameRef::framePos),
            Codec.BOOL.fieldOf("block").forGetter(ProxyFrameRef::blockFrame),
            Codec.STRING.xmap(Direction::byName, Direction::getName)
                    .fieldOf("direction").forGetter(ProxyFrameRef::direction)
    ).apply(i, ProxyFrameRef::new));

    public static final StreamCodec<ByteBuf, ProxyFrameRef> STREAM_CODEC = StreamCodec.of(
            (buf, ref) -> {
                BlockPos.STREAM_CODEC.encode(buf, ref.framePos());
                buf.writeBoolean(ref.blockFrame());
                buf.writeByte(ref.direction().get3DDataValue());
            },
            buf -> new ProxyFrameRef(BlockPos.STREAM_CODEC.decode(buf), buf.readBoolean(),
                    Direction.from3DDataValue(buf.readByte()))
    );
}
