// Stand-in for Fabric API.
package net.fabricmc.fabric.api.attachment.v1;

public interface AttachmentTarget {
  default <A> A getAttached(AttachmentType<A> type) { return type.values.get(this); }

  default <A> A setAttached(AttachmentType<A> type, A value) {
    return value == null ? type.values.remove(this) : type.values.put(this, value);
  }
}
