/*
 * Tracks which item display entity holds the item for each item frame, keyed by position and
 * facing for hanging frames or by position alone for block frames. Entity load and unload events
 * keep the maps current. A lookup first resolves the cached UUID; on a miss it drops the entry and
 * scans nearby displays, unless a scan for that frame found nothing within the last RETRY_TICKS
 * game ticks. All state is static, and clear empties every map.
 */
package nordelia.client;

import nordelia.NordeLiaAttachments;
import nordelia.ProxyFrameRef;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

/** Client-side index from frames to the item display proxies that hold their items. */
public final class ProxyItemIndex {
    /**
     * Keyed by the whole ref including direction, so frames on different faces at one position
     * stay separate.
     */
    private static final Map<ProxyFrameRef, UUID> ENTITY_FRAMES = new HashMap<>();
    private static final Map<BlockPos, UUID> BLOCK_FRAMES = new HashMap<>();
    // Game time of the last scan that found no proxy for a frame
    private static final Map<ProxyFrameRef, Long> MISSING = new HashMap<>();
    /**
     * With 20, a miss recorded at game time 100 suppresses rescans through 119; at 120 the
     * difference is 20, which is not below 20, so scanning resumes.
     */
    private static final long RETRY_TICKS = 20L;

    private ProxyItemIndex() {
    }

    public static void onEntityLoad(Entity entity) {
        ProxyFrameRef ref = refOf(entity);
        if (ref == null) {
            return;
        }
        // A newly loaded proxy clears any recorded miss so the next lookup is not held back by the
        // retry window.
        MISSING.remove(ref);
        if (ref.blockFrame()) {
            BLOCK_FRAMES.put(ref.framePos(), entity.getUUID());
        } else {
            ENTITY_FRAMES.put(ref, entity.getUUID());
        }
    }

    public static void onEntityUnload(Entity entity) {
        ProxyFrameRef ref = refOf(entity);
        if (ref == null) {
            return;
        }
        if (ref.blockFrame()) {
            // The two-argument remove deletes only when the entry still maps to this entity, so
            // unloading an older proxy does not evict a newer one registered for the same frame.
            BLOCK_FRAMES.remove(ref.framePos(), entity.getUUID());
        } else {
            ENTITY_FRAMES.remove(ref, entity.getUUID());
        }
    }

    public static void clear() {
        ENTITY_FRAMES.clear();
        BLOCK_FRAMES.clear();
        MISSING.clear();
    }

    public static ItemStack item(Level level, ItemFrame frame) {
        if (level == null || frame == null) {
            return ItemStack.EMPTY;
        }
        ProxyFrameRef ref = new ProxyFrameRef(frame.getPos(), false, frame.getDirection());
        ItemStack stack = resolve(level, ENTITY_FRAMES.get(ref));
        if (!stack.isEmpty()) {
            return stack;
        }
        // The cached id is absent, unloaded or its display is empty, so the entry is dropped
        // before the miss check and rescan.
        ENTITY_FRAMES.remove(ref);
        if (recentlyMissing(level, ref)) {
            return ItemStack.EMPTY;
        }
        Display.ItemDisplay proxy = scan(level, frame.getPos(), ref);
        if (proxy == null) {
            MISSING.put(ref, level.getGameTime());
            return ItemStack.EMPTY;
        }
        MISSING.remove(ref);
        ENTITY_FRAMES.put(ref, proxy.getUUID());
        return proxy.getSlot(0).get();
    }

    public static ItemStack item(Level level, BlockPos pos) {
        if (level == null || pos == null) {
            return ItemStack.EMPTY;
        }
        ItemStack stack = resolve(level, BLOCK_FRAMES.get(pos));
        if (!stack.isEmpty()) {
            return stack;
        }
        BLOCK_FRAMES.remove(pos);
        // Direction is fixed to NORTH so every lookup for a block position uses the same MISSING
        // key.
        ProxyFrameRef ref = new ProxyFrameRef(pos, true, Direction.NORTH);
        if (recentlyMissing(level, ref)) {
            return ItemStack.EMPTY;
        }
        Display.ItemDisplay proxy = scan(level, pos, ref);
        if (proxy == null) {
            MISSING.put(ref, level.getGameTime());
            return ItemStack.EMPTY;
        }
        MISSING.remove(ref);
        BLOCK_FRAMES.put(pos, proxy.getUUID());
        return proxy.getSlot(0).get();
    }

    /**
     * Searches displays within one block around pos whose attachment names the same frame kind and
     * position, also requiring the same direction for hanging frames; only a display with a
     * non-empty slot 0 is returned, so an empty proxy counts as missing.
     */
    private static Display.ItemDisplay scan(Level level, BlockPos pos, ProxyFrameRef wanted) {
        for (Display.ItemDisplay proxy : level.getEntitiesOfClass(Display.ItemDisplay.class,
                new AABB(pos).inflate(1.0))) {
            ProxyFrameRef ref = NordeLiaAttachments.proxyFrame(proxy);
            if (ref == null || ref.blockFrame() != wanted.blockFrame() || !ref.framePos().equals(pos)) {
                continue;
            }
            if (wanted.blockFrame() || ref.direction() == wanted.direction()) {
                if (!proxy.getSlot(0).get().isEmpty()) {
                    return proxy;
                }
            }
        }
        return null;
    }

    private static boolean recentlyMissing(Level level, ProxyFrameRef ref) {
        Long at = MISSING.get(ref);
        return at != null && level.getGameTime() - at < RETRY_TICKS;
    }

    /**
     * Gives EMPTY for a null id, an unloaded entity or a non-display entity, which callers treat
     * the same as a miss.
     */
    private static ItemStack resolve(Level level, UUID id) {
        if (id == null) {
            return ItemStack.EMPTY;
        }
        Entity entity = level.getEntity(id);
        if (entity instanceof Display.ItemDisplay proxy) {
            return proxy.getSlot(0).get();
        }
        return ItemStack.EMPTY;
    }

    /**
     * Only item displays yield a ref, so load and unload events for other entities leave the maps
     * untouched.
     */
    private static ProxyFrameRef refOf(Entity entity) {
        if (entity instanceof Display.ItemDisplay proxy) {
            return NordeLiaAttachments.proxyFrame(proxy);
        }
        return null;
    }
}
