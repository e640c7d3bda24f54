/*
 * Immutable pose for the item shown in a frame: three rotations, three offsets, a scale and three
 * flags (fixed, invulnerable, model). CODEC stores it as named fields and STREAM_CODEC as a fixed
 * binary layout for network payloads. Raw values are kept as given. sanitized() folds angles into
 * [0, 360) and replaces bad offsets and scales before use. needsProxy() asks whether that
 * sanitized transform differs from identity, and the with* methods copy the pose with one flag
 * changed.
 */
package nordelia;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.StreamCodec;

public record FramePose(float rotX, float rotY, float rotZ, float offX, float offY, float offZ, float scale,
                        boolean fixed, boolean invulnerable, boolean model) {

    public static final FramePose IDENTITY = new FramePose(0, 0, 0, 0, 0, 0, 1, false, false, false);

    /**
     * Every field uses fieldOf, so all ten are required when decoding; note the model flag is
     * stored under the key "item".
     */
    public static final Codec<FramePose> CODEC = RecordCodecBuilder.create(i -> i.group(
            Codec.FLOAT.fieldOf("rot_x").forGetter(FramePose::rotX),
            Codec.FLOAT.fieldOf("rot_y").forGetter(FramePose::rotY),
            Codec.FLOAT.fieldOf("rot_z").forGetter(FramePose::rotZ),
            Codec.FLOAT.fieldOf("off_x").forGetter(FramePose::offX),
            Codec.FLOAT.fieldOf("off_y").forGetter(FramePose::offY),
            Codec.FLOAT.fieldOf("off_z").forGetter(FramePose::offZ),
            Codec.FLOAT.fieldOf("scale").forGetter(FramePose::scale),
            Codec.BOOL.fieldOf("fixed").forGetter(FramePose::fixed),
            Codec.BOOL.fieldOf("invulnerable").forGetter(FramePose::invulnerable),
            Codec.BOOL.fieldOf("item").forGetter(FramePose::model)
    ).apply(i, FramePose::new));

    /**
     * Writes seven floats and then three booleans; the reader must consume them in exactly this
     * order.
     */
    public static final StreamCodec<ByteBuf, FramePose> STREAM_CODEC = StreamCodec.of(
            (buf, pose) -> buf.writeFloat(pose.rotX()).writeFloat(pose.rotY()).writeFloat(pose.rotZ())
                    .writeFloat(pose.offX()).writeFloat(pose.offY()).writeFloat(pose.offZ()).writeFloat(pose.scale())
                    .writeBoolean(pose.fixed()).writeBoolean(pose.invulnerable()).writeBoolean(pose.model()),
            buf -> new FramePose(buf.readFloat(), buf.readFloat(), buf.readFloat(), buf.readFloat(), buf.readFloat(),
                    buf.readFloat(), buf.readFloat(), buf.readBoolean(), buf.readBoolean(), buf.readBoolean())
    );

    public FramePose sanitized() {
        // Non-finite offsets become 0, and a scale that is NaN, infinite, zero or negative falls
        // back to 1; the flags pass through unchanged.
        return new FramePose(angle(rotX), angle(rotY), angle(rotZ), finite(offX), finite(offY), finite(offZ),
                Float.isFinite(scale) && scale > 0 ? scale : 1, fixed, invulnerable, model);
    }

    public boolean isIdentityTransform() {
        // Uses exact float comparison, so a raw rotX of 360 is not identity here; callers compare
        // the sanitized pose.
        return rotX == 0 && rotY == 0 && rotZ == 0 && offX == 0 && offY == 0 && offZ == 0 && scale == 1;
    }

    public boolean needsProxy() {
        // For example, a pose whose only change is rotY = 720 sanitizes to rotY 0 and so needs no
        // proxy.
        return !sanitized().isIdentityTransform();
    }

    public FramePose withModel(boolean model) {
        return new FramePose(rotX, rotY, rotZ, offX, offY, offZ, scale, fixed, invulnerable, model);
    }

    public FramePose withFixed(boolean fixed) {
        return new FramePose(rotX, rotY, rotZ, offX, offY, offZ, scale, fixed, invulnerable, model);
    }

    public FramePose withInvulnerable(boolean invulnerable) {
        return new FramePose(rotX, rotY, rotZ, offX, offY, offZ, scale, fixed, invulnerable, model);
    }

    private static float angle(float degrees) {
        // Java's % keeps the sign of the dividend, hence the +360 and second %; -30 gives -30,
        // then 330, then 330, and 720 gives 0, then 360, then 0.
        return Float.isFinite(degrees) ? (degrees % 360 + 360) % 360 : 0;
    }

    private static float finite(float value) {
        return Float.isFinite(value) ? value : 0;
    }
}
