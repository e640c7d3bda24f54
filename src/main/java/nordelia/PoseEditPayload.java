package nordelia;

import io.netty.buffer.ByteBuf;

import nordelia.mixin.ItemFrameAccessor;

import net.minecraft.core.BlockPos;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * Carries a frame reference, the requested pose and the wanted glow state; apply performs the edit
 * on a server level. A block frame is rechecked at its position, then the pose is stored and
 * stamped onto the item, the glow variant swapped, the proxy reconciled and clients refreshed. An
 * entity frame is looked up first and gets the same steps plus the fixed and invulnerable flags.
 */
public record PoseEditPayload(ProxyFrameRef frame, FramePose pose, boolean glow) implements CustomPacketPayload {
    public static final Type<PoseEditPayload> TYPE =
            new Type<>(Identifier.fromNamespaceAndPath(NordeLia.MOD_ID, "pose_edit"));
    public static final StreamCodec<ByteBuf, PoseEditPayload> STREAM_CODEC = StreamCodec.of(
            (buf, edit) -> {
                // The encoder and decoder must keep the order frame, pose, glow.
                ProxyFrameRef.STREAM_CODEC.encode(buf, edit.frame());
                FramePose.STREAM_CODEC.encode(buf, edit.pose());
                buf.writeBoolean(edit.glow());
            },
            buf -> new PoseEditPayload(ProxyFrameRef.STREAM_CODEC.decode(buf), FramePose.STREAM_CODEC.decode(buf),
                    buf.readBoolean()));

    @Override
    public Type<PoseEditPayload> type() {
        return TYPE;
    }

    public void apply(ServerLevel level) {
        BlockPos pos = frame.framePos();
        if (frame.blockFrame()) {
            BlockEntity be = level.getBlockEntity(pos);
            // The block at the sent position may no longer be a frame; in that case the edit is
            // dropped.
            if (be != null && FastFrames.isFrameBlock(level.getBlockState(pos))) {
                NordeLiaAttachments.set(be, pose);
                ItemPoseData.stamp(be, pose);
                FrameConversion.swapGlowBlock(level, pos, glow);
                FrameProxy.reconcile(level, pos);
                // Runs last so that the update sent to clients reflects every earlier step.
                FrameSync.bounce(level, pos);
            }
        } else {
            // A null result drops the edit silently.
            ItemFrame found = FrameProxy.findEntityFrame(level, frame);
            if (found != null) {
                apply(found);
            }
        }
    }

    private void apply(ItemFrame found) {
        NordeLiaAttachments.set(found, pose);
        ItemPoseData.stamp(found, pose);
        ((ItemFrameAccessor) found).nordelia$setFixed(pose.fixed());
        found.setPermanentlyInvulnerable(pose.invulnerable());
        // swapGlow returns the frame to use from here on, so reconcile and bounce take swapped
        // rather than found.
        ItemFrame swapped = FrameConversion.swapGlow(found, glow);
        FrameProxy.reconcile(swapped);
        FrameSync.bounce(swapped);
    }
}
