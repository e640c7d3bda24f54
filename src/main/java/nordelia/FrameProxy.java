/*
 * Keeps item-display entities that stand in for the items of posed frames in step with each
 * frame's pose, for both item-frame entities and frame blocks that have a block entity.
 * Interaction and reconciliation go through the FrameView interface, so both kinds of frame share
 * one code path. Each frame stores a link (proxy UUID plus a block position), and each proxy
 * stores a back-reference to its frame. Load events only queue Pending entries; tick drains them
 * once per server tick, and every 100 ticks it sweeps the proxies in LOADED whose frame is loaded
 * but no longer links to them. LOADED and PENDING are static, shared by all levels, and cleared by
 * onServerStopped.
 */
package nordelia;

import com.mojang.math.Transformation;

import nordelia.mixin.DisplayAccessors;
import nordelia.mixin.ItemDisplayAccessors;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.fabric.api.attachment.v1.AttachmentTarget;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Prediction;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.decoration.GlowItemFrame;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Server-side lifecycle of the {@link Display.ItemDisplay} proxies that show the items of
 * posed frames: adopting the held item on interact, rotating it, restoring it when the pose
 * no longer needs a proxy, dropping it when the frame is broken, and periodically removing
 * proxies whose frame no longer links to them. Load events are queued and reconciled on the
 * next server tick.
 */
public final class FrameProxy {
  private FrameProxy() {}

  /**
   * Maps proxy UUIDs to the level they were seen in. Entries are added when a proxy with a
   * back-reference loads or is spawned, and removed on unload, in forget, or by the sweep. The
   * sweep walks only this map, so a proxy that never got an entry here is never swept.
   */
  private static final Map<UUID, ServerLevel> LOADED = new HashMap<>();
  /**
   * An insertion-ordered set of queued reconciliations. Because Pending is a record, repeated
   * events with the same level, kind, id and position collapse into one entry before the next
   * tick.
   */
  private static final Set<Pending> PENDING = new LinkedHashSet<>();

  private enum Kind { FRAME_ENTITY, FRAME_BLOCK, PROXY }

  /**
   * entityId is read only for FRAME_ENTITY and PROXY entries; block entries store -1 and are
   * looked up by pos instead.
   */
  private record Pending(ServerLevel level, Kind kind, int entityId, BlockPos pos) {}

  // --- Entry points ----------------------------------------------------------------

  public static InteractionResult interact(ItemFrame frame, ServerPlayer player, InteractionHand hand) {
    // Client-side and removed frames pass through with PASS, so nothing here touches them.
    if (!(frame.level() instanceof ServerLevel level) || frame.isRemoved()) return InteractionResult.PASS;
    return interact(new EntityView(frame, level), player, hand);
  }

  /**
   * The view built here reads facing, invisibility, rotation and glow from the block state at pos
   * once, when it is created.
   */
  public static InteractionResult interact(
      ServerLevel level, BlockPos pos, BlockEntity be, ServerPlayer player, InteractionHand hand) {
    return interact(new BlockView(level, pos, be), player, hand);
  }

  public static void reconcile(ItemFrame frame) {
    if (frame.level() instanceof ServerLevel level && !frame.isRemoved()) reconcile(new EntityView(frame, level));
  }

  /**
   * Needs both a block entity and a frame-block state, so a queued position whose block has
   * changed since the event is ignored.
   */
  public static void reconcile(ServerLevel level, BlockPos pos) {
    BlockEntity be = level.getBlockEntity(pos);
    if (be != null && FastFrames.isFrameBlock(level.getBlockState(pos))) {
      reconcile(new BlockView(level, pos, be));
    }
  }

  /** Drops the adopted item and discards the proxy for an item frame entity being broken. */
  public static void dropWith(ItemFrame frame) {
    if (!(frame.level() instanceof ServerLevel level)) return;
    // The check runs before the link is read, so in that case the entity's own link is left in
    // place as well.
    if (FastFrames.isFrameBlock(level.getBlockState(frame.blockPosition()))) {
      return; // A frame block stands here: leave the proxy alone.
    }
    FrameLinkTarget link = NordeLiaAttachments.link(frame);
    if (link == null) return;
    ItemDisplayProxy proxy = resolve(level, link);
    if (proxy != null) {
      // The item is dropped at the centre of the frame's block, and it is copied before the proxy
      // is discarded.
      dropStack(level, Vec3.atCenterOf(frame.getPos()), proxy.entity().getSlot(0).get().copy());
      forget(proxy);
      proxy.entity().discard();
    }
    // The link is cleared even when the proxy could not be resolved, for example because it sits
    // in an unloaded chunk. Such a proxy is left to the sweep, which drops its item once its frame
    // no longer links to it.
    NordeLiaAttachments.setLink(frame, null);
  }

  /** Drops the adopted item and discards the proxy for a block-variant frame being broken. */
  public static void breakProxy(ServerLevel level, BlockPos pos, BlockEntity be) {
    // Works the same way as dropWith, but has no frame-block check, because the caller passes a
    // block frame directly.
    FrameLinkTarget link = NordeLiaAttachments.link(be);
    if (link == null) return;
    ItemDisplayProxy proxy = resolve(level, link);
    if (proxy != null) {
      dropStack(level, Vec3.atCenterOf(pos), proxy.entity().getSlot(0).get().copy());
      forget(proxy);
      proxy.entity().discard();
    }
    NordeLiaAttachments.setLink(be, null);
  }

  // --- Lifecycle events ------------------------------------------------------------

  public static void onEntityLoaded(ServerLevel level, Entity entity) {
    // Every loaded item frame is queued, linked or not, so frames that hold a plain item can also
    // be adopted on the next tick.
    if (entity instanceof ItemFrame) {
      PENDING.add(new Pending(level, Kind.FRAME_ENTITY, entity.getId(), entity.blockPosition()));
    } else if (entity instanceof Display.ItemDisplay proxy
        && NordeLiaAttachments.proxyFrame(proxy) != null) {
      // Only display entities that carry a back-reference count as proxies. They go into LOADED at
      // once, so the sweep can see them before their reconciliation runs.
      LOADED.put(entity.getUUID(), level);
      PENDING.add(new Pending(level, Kind.PROXY, entity.getId(), entity.blockPosition()));
    }
  }

  public static void onEntityUnloaded(ServerLevel level, Entity entity) {
    // The two-argument remove deletes the entry only if it maps to this same level, so an unload
    // in one level cannot erase an entry recorded for another.
    LOADED.remove(entity.getUUID(), level);
  }

  public static void onBlockLoaded(ServerLevel level, BlockEntity be) {
    if (FastFrames.isFrameBlock(be.getBlockState())) {
      BlockPos pos = be.getBlockPos();
      // The position is made immutable because the entry outlives the event that supplied it.
      PENDING.add(new Pending(level, Kind.FRAME_BLOCK, -1, pos.immutable()));
    }
  }

  public static void onServerStopped(MinecraftServer server) {
    // Static state would otherwise carry over into another server started in the same JVM.
    LOADED.clear();
    PENDING.clear();
  }

  /** End of server tick: deferred reconciliation plus a periodic cleanup of orphaned proxies. */
  public static void tick(MinecraftServer server) {
    if (!PENDING.isEmpty()) {
      // The batch is a snapshot and the set is cleared first, so entries queued while applying
      // land in the emptied set and wait for the next tick.
      List<Pending> batch = List.copyOf(PENDING);
      PENDING.clear();
      for (Pending pending : batch) apply(pending);
    }
    // Runs on ticks 0, 100, 200 and so on, which is every 5 seconds at 20 ticks per second.
    if (server.getTickCount() % 100 == 0) sweep(server);
  }

  // --- Interaction (shared by entity and block-entity frames) ----------------------

  private static InteractionResult interact(FrameView view, ServerPlayer player, InteractionHand hand) {
    // Spectators never adopt, take or rotate anything.
    if (player.isSpectator()) return InteractionResult.PASS;
    ItemStack held = player.getItemInHand(hand);
    FrameLinkTarget link = view.link();

    // With a proxy linked, the frame's own slot is bypassed. With an empty hand, a sneak-click
    // takes the item and a plain click rotates it by 45 degrees.
    if (link != null) {
      // A proxy holds the item: a fixed pose only reacts to sneaking clicks.
      if (view.pose().fixed() && !player.isShiftKeyDown()) return InteractionResult.SUCCESS;
      if (held.isEmpty()) {
        if (player.isShiftKeyDown()) {
          take(view, player);
        } else {
          rotate(view);
        }
        return InteractionResult.SUCCESS;
      }
      // Occupied hand: swallow the click.
      return InteractionResult.SUCCESS;
    }

    // No proxy yet: adopt the held item when the pose needs a proxy.
    if (!held.isEmpty() && view.slot().isEmpty() && view.pose().needsProxy()
        && held.get(DataComponents.MAP_ID) == null) {
      // Adoption requires an empty frame slot, a pose that needs a proxy, and an item that is not
      // a map; maps stay in the frame's own slot. Only one item is copied, so a held stack of 16
      // leaves 15 in the hand.
      ItemStack stack = held.copyWithCount(1);
      // Sound only when the proxy was actually spawned.
      if (adopt(view, stack)) {
        // Creative players (instabuild) keep their held stack unchanged.
        if (!player.getAbilities().instabuild) held.shrink(1);
        play(view, SoundEvents.ITEM_FRAME_ADD_ITEM, SoundEvents.GLOW_ITEM_FRAME_ADD_ITEM);
      }
      // The click is consumed even when the spawn failed; in that case the held stack is not
      // shrunk.
      return InteractionResult.SUCCESS;
    }
    // Reached when the hand is empty, the frame slot is occupied, the pose needs no proxy, or the
    // item is a map.
    return InteractionResult.PASS;
  }

  /**
   * Moves the proxy's item to the player, then discards the proxy and clears the link. A proxy
   * that cannot be found keeps its link while its chunk is unloaded.
   */
  private static void take(FrameView view, ServerPlayer player) {
    FrameLinkTarget link = view.link();
    if (link == null) return;
    ServerLevel level = view.level();
    ItemDisplayProxy proxy = resolve(level, link);
    if (proxy == null) {
      if (chunkLoaded(level, link.proxyPos())) view.link(null); // Orphaned: just forget it.
      return;
    }
    ItemStack stack = proxy.entity().getSlot(0).get().copy();
    // The proxy's slot is emptied before the discard, so the removed entity no longer holds the
    // item that was handed over.
    proxy.entity().getSlot(0).set(ItemStack.EMPTY);
    // If the inventory cannot take the stack, the leftover is dropped at the player rather than
    // lost.
    if (!stack.isEmpty() && !player.getInventory().add(stack)) {
      player.drop(stack, false, Prediction.SERVER_ONLY);
    }
    play(view, SoundEvents.ITEM_FRAME_REMOVE_ITEM, SoundEvents.GLOW_ITEM_FRAME_REMOVE_ITEM);
    forget(proxy);
    proxy.entity().discard();
    view.link(null);
  }

  /**
   * Only rotZ changes; every other pose field is copied unchanged into the new record.
   */
  private static void rotate(FrameView view) {
    FramePose pose = view.pose();
    // Steps rotZ by 45 degrees and wraps it. For example, 315 becomes 360 % 360 = 0, and a stored
    // -90 gives -45, which the next line turns into 315.
    float rotZ = (pose.rotZ() + 45.0F) % 360.0F;
    if (rotZ < 0) rotZ += 360.0F;
    FramePose next = new FramePose(
        pose.rotX(), pose.rotY(), rotZ, pose.offX(), pose.offY(), pose.offZ(), pose.scale(),
        pose.fixed(), pose.invulnerable(), pose.model());
    NordeLiaAttachments.set(view.attachments(), next);
    reconcile(view); // Re-apply the transform to the live proxy, or adopt/release as needed.
    // Runs after reconcile, so the bounce and the sound follow the updated proxy.
    view.bounce();
    play(view, SoundEvents.ITEM_FRAME_ROTATE_ITEM, SoundEvents.GLOW_ITEM_FRAME_ROTATE_ITEM);
  }

  // --- Reconciliation --------------------------------------------------------------

  private static boolean adopt(FrameView view, ItemStack stack) {
    // The frame slot is emptied only after a successful spawn, so a failed spawn leaves the item
    // where it was. From reconcile, this moves the stored item into the new proxy.
    ItemDisplayProxy proxy = spawn(view, stack);
    if (proxy != null) view.slot(ItemStack.EMPTY);
    return proxy != null;
  }

  /**
   * Chooses one of four outcomes: release when the pose needs no proxy, adopt when nothing is
   * linked, refresh a healthy proxy, or drop and release an inconsistent one.
   */
  private static void reconcile(FrameView view) {
    FramePose pose = view.pose();
    FrameLinkTarget link = view.link();

    if (!pose.needsProxy()) {
      if (link != null) restore(view); // No longer needed: hand the item back.
      return;
    }

    if (link == null) {
      // No proxy recorded: adopt a plain stored item.
      ItemStack slot = view.slot();
      // Map items are never adopted and stay in the frame's slot.
      if (!slot.isEmpty() && slot.get(DataComponents.MAP_ID) == null) {
        adopt(view, slot.copy());
      }
      return;
    }

    ServerLevel level = view.level();
    ItemDisplayProxy proxy = resolve(level, link);
    if (proxy == null) {
      // Possibly just unloaded: leave the slot untouched. Only forget when provably gone.
      if (chunkLoaded(level, link.proxyPos())) view.link(null);
      return;
    }

    // A healthy state is an empty frame slot with the proxy holding the item; anything else is
    // treated as inconsistent.
    ItemStack slot = view.slot();
    ItemStack held = proxy.entity().getSlot(0).get();
    if (slot.isEmpty() && !held.isEmpty()) {
      updateTransform(view, proxy); // Healthy proxy: refresh its transform.
      return;
    }

    // Slot filled or proxy empty: drop the proxy's item and release the proxy.
    if (!held.isEmpty()) dropStack(level, view.center(), held.copy());
    // If both hold items, the proxy's item is dropped at the frame centre and the slot keeps its
    // own. A proxy that was already empty is simply removed.
    forget(proxy);
    proxy.entity().discard();
    view.link(null);
  }

  /**
   * Returns the proxy's item to the frame slot, or drops it at the centre if the slot is now
   * occupied. The link is cleared even when the proxy is not loaded.
   */
  private static void restore(FrameView view) {
    FrameLinkTarget link = view.link();
    if (link == null) return;
    ServerLevel level = view.level();
    ItemDisplayProxy proxy = resolve(level, link);
    if (proxy != null) {
      ItemStack stack = proxy.entity().getSlot(0).get().copy();
      proxy.entity().getSlot(0).set(ItemStack.EMPTY);
      if (view.slot().isEmpty()) {
        view.slot(stack);
      } else {
        dropStack(level, view.center(), stack);
      }
      forget(proxy);
      proxy.entity().discard();
    }
    view.link(null);
  }

  /**
   * Follows the proxy's back-reference to its frame and reconciles from the frame's side, so frame
   * and proxy loads end in the same logic.
   */
  private static void reconcileProxy(ServerLevel level, Display.ItemDisplay proxy) {
    ProxyFrameRef ref = NordeLiaAttachments.proxyFrame(proxy);
    if (ref == null) return;
    FrameView view = viewFor(level, ref);
    if (view != null) reconcile(view);
    // No frame in sight: it may simply not be loaded yet. The sweep handles real orphans.
  }

  // --- Proxy mechanics -------------------------------------------------------------

  private record ItemDisplayProxy(Display.ItemDisplay entity, UUID id) {}

  /**
   * Returns null, with no link written, when creation or adding the entity fails.
   */
  private static ItemDisplayProxy spawn(FrameView view, ItemStack stack) {
    ServerLevel level = view.level();
    Display.ItemDisplay proxy = EntityTypes.ITEM_DISPLAY.create(level, EntitySpawnReason.TRIGGERED);
    if (proxy == null) return null;
    Vec3 origin = view.origin();
    // Entity frames place the proxy at the entity's position; block frames place it at the block's
    // minimum corner.
    proxy.setPos(origin.x, origin.y, origin.z);
    proxy.setPermanentlyInvulnerable(true);
    ((DisplayAccessors) proxy).nordelia$setBillboardConstraints(Display.BillboardConstraints.FIXED);
    ((ItemDisplayAccessors) proxy).nordelia$setItemTransform(context());
    ((DisplayAccessors) proxy).nordelia$setTransformation(computeTransformation(view));
    // The item and the back-reference are set before addFreshEntity, so the entity joins the level
    // already complete.
    proxy.getSlot(0).set(stack);
    NordeLiaAttachments.setProxyFrame(proxy, new ProxyFrameRef(view.pos(), view.blockFrame(), view.direction()));
    if (!level.addFreshEntity(proxy)) return null;

    ItemDisplayProxy wrapped = new ItemDisplayProxy(proxy, proxy.getUUID());
    LOADED.put(wrapped.id(), level);
    // The link's position is the block containing the origin, which take, reconcile and the sweep
    // later pass to chunkLoaded.
    view.link(new FrameLinkTarget(wrapped.id(), BlockPos.containing(origin)));
    return wrapped;
  }

  /**
   * Rewrites the transformation, the item context and the back-reference, so changes to the pose,
   * facing or rotation reach a live proxy.
   */
  private static void updateTransform(FrameView view, ItemDisplayProxy proxy) {
    ((DisplayAccessors) proxy.entity()).nordelia$setTransformation(computeTransformation(view));
    ((ItemDisplayAccessors) proxy.entity()).nordelia$setItemTransform(context());
    NordeLiaAttachments.setProxyFrame(
        proxy.entity(), new ProxyFrameRef(view.pos(), view.blockFrame(), view.direction()));
  }

  /**
   * Removes the entry from LOADED only; callers discard the entity themselves.
   */
  private static void forget(ItemDisplayProxy proxy) {
    LOADED.remove(proxy.id());
  }

  /**
   * The lookup is by UUID among this level's loaded entities, so null can mean either not loaded
   * or not an item display.
   */
  private static ItemDisplayProxy resolve(ServerLevel level, FrameLinkTarget link) {
    Entity entity = level.getEntity(link.proxyId());
    if (entity instanceof Display.ItemDisplay proxy) {
      return new ItemDisplayProxy(proxy, link.proxyId());
    }
    return null;
  }

  // --- Rendering decisions ---------------------------------------------------------

  public static ItemDisplayContext context() {
    // Both spawn and updateTransform use this value for the proxy's item transform.
    return ItemDisplayContext.FIXED;
  }

  private static Transformation computeTransformation(FrameView view) {
    // The transform comes from facing, block or entity kind, invisibility, rotation and pose, so
    // changing any of them needs a call to updateTransform.
    return FrameItemTransform.of(
        view.direction(), view.blockFrame(), view.invisible(), view.rotation(), view.pose());
  }

  // --- Cleanup and helpers ---------------------------------------------------------

  private static void sweep(MinecraftServer server) {
    // Iterates over a copy because matching entries are removed during the loop.
    for (Map.Entry<UUID, ServerLevel> entry : Map.copyOf(LOADED).entrySet()) {
      UUID id = entry.getKey();
      ServerLevel level = entry.getValue();
      Entity entity = level.getEntity(id);
      // Proxies that are not loaded right now are skipped.
      if (!(entity instanceof Display.ItemDisplay proxy)) {
        continue;
      }
      ProxyFrameRef ref = NordeLiaAttachments.proxyFrame(proxy);
      if (ref == null || !chunkLoaded(level, ref.framePos())) continue; // Frame may not be loaded.
      // An unowned proxy has its item dropped at the frame position before it is discarded, so the
      // sweep never deletes items.
      if (!frameOwns(level, ref, id)) {
        dropStack(level, Vec3.atCenterOf(ref.framePos()), proxy.getSlot(0).get().copy());
        LOADED.remove(id);
        proxy.discard();
      }
    }
  }

  /**
   * True only when the referenced frame exists and its link names this exact proxy UUID; a
   * relinked frame disowns the old proxy.
   */
  private static boolean frameOwns(ServerLevel level, ProxyFrameRef ref, UUID proxyId) {
    FrameLinkTarget link;
    if (ref.blockFrame()) {
      // A block that is no longer a frame block owns nothing.
      if (!FastFrames.isFrameBlock(level.getBlockState(ref.framePos()))) return false;
      BlockEntity be = level.getBlockEntity(ref.framePos());
      link = be == null ? null : NordeLiaAttachments.link(be);
    } else {
      ItemFrame frame = findEntityFrame(level, ref);
      link = frame == null ? null : NordeLiaAttachments.link(frame);
    }
    return link != null && proxyId.equals(link.proxyId());
  }

  /**
   * Entities are looked up again by their numeric id when the entry is applied, so one removed
   * since the event, or an id that now belongs to another type, is skipped.
   */
  private static void apply(Pending pending) {
    ServerLevel level = pending.level();
    switch (pending.kind()) {
      case FRAME_ENTITY -> {
        if (level.getEntity(pending.entityId()) instanceof ItemFrame frame) {
          reconcile(new EntityView(frame, level));
        }
      }
      case FRAME_BLOCK -> reconcile(level, pending.pos());
      case PROXY -> {
        if (level.getEntity(pending.entityId()) instanceof Display.ItemDisplay proxy) {
          reconcileProxy(level, proxy);
        }
      }
    }
  }

  /**
   * Returns null when the referenced frame is absent. For block frames, it also returns null when
   * the block is no longer a frame block.
   */
  private static FrameView viewFor(ServerLevel level, ProxyFrameRef ref) {
    if (ref.blockFrame()) {
      BlockEntity be = level.getBlockEntity(ref.framePos());
      if (be != null && FastFrames.isFrameBlock(level.getBlockState(ref.framePos()))) {
        return new BlockView(level, ref.framePos(), be);
      }
      return null;
    }
    ItemFrame frame = findEntityFrame(level, ref);
    return frame == null ? null : new EntityView(frame, level);
  }

  /**
   * Searches the frame's block box, grown by 1 on every side, for a frame at exactly that block
   * position facing the stored direction, and returns the first match.
   */
  static ItemFrame findEntityFrame(ServerLevel level, ProxyFrameRef ref) {
    return level.getEntitiesOfClass(
            ItemFrame.class,
            new AABB(ref.framePos()).inflate(1.0),
            frame -> frame.getPos().equals(ref.framePos())
                && frame.getDirection() == ref.direction())
        .stream()
        .findFirst()
        .orElse(null);
  }

  private static boolean chunkLoaded(ServerLevel level, BlockPos pos) {
    // Shifting by 4 turns block coordinates into chunk coordinates, for example x = 17 gives 1 and
    // x = -1 gives -1. getChunkNow does not load a chunk that is absent.
    return level.getChunkSource().getChunkNow(pos.getX() >> 4, pos.getZ() >> 4) != null;
  }

  private static void dropStack(ServerLevel level, Vec3 at, ItemStack stack) {
    // Empty stacks are skipped, so callers can pass a proxy's slot without checking it first.
    if (!stack.isEmpty()) level.addFreshEntity(new ItemEntity(level, at.x, at.y, at.z, stack));
  }

  private static void play(FrameView view, SoundEvent normal, SoundEvent glow) {
    // With a null player, the sound is sent to everyone nearby.
    view.level().playSound(
        null, view.pos(), view.glow() ? glow : normal, SoundSource.BLOCKS, 1.0F, 1.0F);
  }

  // --- Frame views -----------------------------------------------------------------

  private interface FrameView {
    /**
     * The common surface over entity and block frames that interaction, reconciliation and
     * spawning read and write.
     */
    ServerLevel level();
    boolean blockFrame();
    BlockPos pos();
    Vec3 origin();
    /** Center of the frame (the fallback drop point). */
    Vec3 center();
    Direction direction();
    boolean invisible();
    int rotation();
    ItemStack slot();
    void slot(ItemStack stack);
    FramePose pose();
    FrameLinkTarget link();
    void link(FrameLinkTarget target);
    /**
     * The attachment target that rotate writes the new pose to.
     */
    AttachmentTarget attachments();
    boolean glow();
    void bounce();
  }

  private static final class EntityView implements FrameView {
    private final ItemFrame frame;
    private final ServerLevel level;

    EntityView(ItemFrame frame, ServerLevel level) {
      this.frame = frame;
      this.level = level;
    }

    public ServerLevel level() { return level; }
    public boolean blockFrame() { return false; }
    public BlockPos pos() { return frame.getPos(); }
    public Vec3 origin() { return frame.position(); }
    public Vec3 center() { return Vec3.atCenterOf(frame.getPos()); }
    public Direction direction() { return frame.getDirection(); }
    public boolean invisible() { return frame.isInvisible(); }
    public int rotation() { return frame.getRotation(); }
    public ItemStack slot() { return frame.getItem(); }
    /**
     * Writes directly to the entity frame's item slot.
     */
    public void slot(ItemStack stack) { frame.setItem(stack, false); }
    public FramePose pose() { return NordeLiaAttachments.get(frame); }
    public FrameLinkTarget link() { return NordeLiaAttachments.link(frame); }
    public void link(FrameLinkTarget target) { NordeLiaAttachments.setLink(frame, target); }
    public AttachmentTarget attachments() { return frame; }
    public boolean glow() { return frame instanceof GlowItemFrame; }
    public void bounce() { FrameSync.bounce(frame); }
  }

  private static final class BlockView implements FrameView {
    private final ServerLevel level;
    private final BlockPos pos;
    private final BlockEntity be;
    private final BlockState state;

    BlockView(ServerLevel level, BlockPos pos, BlockEntity be) {
      this.level = level;
      this.pos = pos.immutable();
      this.be = be;
      // The block state is captured once, and facing, invisibility, rotation and glow are read
      // from this snapshot by property name.
      this.state = level.getBlockState(pos);
    }

    public ServerLevel level() { return level; }
    public boolean blockFrame() { return true; }
    public BlockPos pos() { return pos; }
    /**
     * The block's minimum corner, unlike center(), which is the middle of the block.
     */
    public Vec3 origin() { return new Vec3(pos.getX(), pos.getY(), pos.getZ()); }
    public Vec3 center() { return Vec3.atCenterOf(pos); }
    public Direction direction() { return FastFrames.dirValue(state, "facing", Direction.NORTH); }
    public boolean invisible() { return FastFrames.boolValue(state, "invisible", false); }
    public int rotation() { return FastFrames.intValue(state, "rotation", 0); }
    /**
     * A block entity that is not a Container reads as empty, and writes to it are ignored.
     */
    public ItemStack slot() { return be instanceof Container container ? container.getItem(0) : ItemStack.EMPTY; }

    public void slot(ItemStack stack) {
      if (be instanceof Container container) {
        container.setItem(0, stack);
        // setChanged marks the block entity so the new slot contents are saved.
        be.setChanged();
      }
    }

    public FramePose pose() { return NordeLiaAttachments.get(be); }
    public FrameLinkTarget link() { return NordeLiaAttachments.link(be); }
    public void link(FrameLinkTarget target) { NordeLiaAttachments.setLink(be, target); }
    public AttachmentTarget attachments() { return be; }
    public boolean glow() { return FastFrames.isGlowFrame(state); }
    public void bounce() { FrameSync.bounce(level, pos); }
  }
}
