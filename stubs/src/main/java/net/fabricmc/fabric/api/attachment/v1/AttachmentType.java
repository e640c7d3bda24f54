// Stand-in for Fabric API.
package net.fabricmc.fabric.api.attachment.v1;

import java.util.*;

public final class AttachmentType<A> {
  final Map<AttachmentTarget, A> values = new WeakHashMap<>();
}
