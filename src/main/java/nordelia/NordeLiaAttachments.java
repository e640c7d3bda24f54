package nordelia;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentSyncPredicate;
import net.fabricmc.fabric.api.attachment.v1.AttachmentTarget;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.minecraft.resources.Identifier;

/**
 * Declares three Fabric attachments, each saved with its codec and synced to every player: a
 * frame's pose, a frame's link to its proxy, and the reverse reference kept on the proxy. The
 * accessors wrap get and set. Only the pose getter supplies a default, so link and proxyFrame give
 * null when nothing is attached.
 */
public final class NordeLiaAttachments {
    private static final AttachmentType<FramePose> POSE = AttachmentRegistry.create(id("pose"), builder -> builder
            .persistent(FramePose.CODEC).syncWith(FramePose.STREAM_CODEC, AttachmentSyncPredicate.all()));
    private static final AttachmentType<FrameLinkTarget> LINK = AttachmentRegistry.create(id("link"), builder -> builder
            .persistent(FrameLinkTarget.CODEC).syncWith(FrameLinkTarget.STREAM_CODEC, AttachmentSyncPredicate.all()));
    private static final AttachmentType<ProxyFrameRef> PROXY_FRAME = AttachmentRegistry.create(id("proxy_frame"),
            builder -> builder.persistent(ProxyFrameRef.CODEC)
                    .syncWith(ProxyFrameRef.STREAM_CODEC, AttachmentSyncPredicate.all()));

    private NordeLiaAttachments() {
    }

    /**
     * Falls back to FramePose.IDENTITY, so callers such as the editor key handler always receive a
     * pose.
     */
    public static FramePose get(AttachmentTarget target) {
        FramePose pose = target.getAttached(POSE);
        return pose == null ? FramePose.IDENTITY : pose;
    }

    public static void set(AttachmentTarget target, FramePose pose) {
        target.setAttached(POSE, pose);
    }

    public static FrameLinkTarget link(AttachmentTarget target) {
        return target.getAttached(LINK);
    }

    public static void setLink(AttachmentTarget target, FrameLinkTarget link) {
        target.setAttached(LINK, link);
    }

    /**
     * DisplayRendererMixin uses a non-null result to mark a display entity's render state as
     * hidden.
     */
    public static ProxyFrameRef proxyFrame(AttachmentTarget proxy) {
        return proxy.getAttached(PROXY_FRAME);
    }

    public static void setProxyFrame(AttachmentTarget proxy, ProxyFrameRef ref) {
        proxy.setAttached(PROXY_FRAME, ref);
    }

    private static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(NordeLia.MOD_ID, path);
    }
}
