/*
 * Fills an ItemStackRenderState through the game's item model resolver, choosing a display context
 * and, in raw mode, stripping each active layer's transform afterwards. The two public entry
 * points differ only in which resolver update they call: each wraps that call in a ContextResolve
 * lambda, and the shared private apply invokes it with the chosen context. useRawTransform then
 * edits the resolved layers through the mixin accessor, so it depends on the update having run
 * first.
 */
package nordelia.client;

import nordelia.mixin.ItemStackRenderStateAccessor;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.client.resources.model.cuboid.ItemTransform;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ItemOwner;
import net.minecraft.world.item.BannerItem;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Resolves an item's render state either with the FIXED display context, or as the raw model:
 * resolved with no display context and with every active layer's item transform cleared.
 * Banners always use the FIXED context. The apply methods return whether the raw model was used.
 */
public final class ItemRenderMode {
    private ItemRenderMode() {}

    /**
     * The lambda captures stack and owner, so the shared apply only has to supply the target state
     * and the display context.
     */
    public static boolean apply(ItemStackRenderState state, ItemStack stack, boolean rawModel, Entity owner) {
        ItemModelResolver resolver = Minecraft.getInstance().getItemModelResolver();
        return apply(state, stack, rawModel, (target, context) ->
                resolver.updateForNonLiving(target, stack, context, owner));
    }

    /**
     * Same flow as apply, but it resolves as a top item using the given level, owner and seed.
     */
    public static boolean applyTop(ItemStackRenderState state, ItemStack stack, boolean rawModel,
            Level level, ItemOwner owner, int seed) {
        ItemModelResolver resolver = Minecraft.getInstance().getItemModelResolver();
        return apply(state, stack, rawModel, (target, context) ->
                resolver.updateForTopItem(target, stack, context, level, owner, seed));
    }

    private static boolean apply(ItemStackRenderState state, ItemStack stack, boolean rawModel, ContextResolve resolve) {
        // The banner check overrides the caller, so the return value reports the mode actually
        // used: a banner requested with rawModel true returns false.
        if (rawModel && stack.getItem() instanceof BannerItem) {
            rawModel = false;
        }
        if (!rawModel) {
            resolve.update(state, ItemDisplayContext.FIXED);
            return false;
        }
        // Transforms are cleared only after resolving, because this update fills the layers that
        // useRawTransform then edits.
        resolve.update(state, ItemDisplayContext.NONE);
        useRawTransform(state);
        return true;
    }

    private static void useRawTransform(ItemStackRenderState state) {
        ItemStackRenderStateAccessor access = (ItemStackRenderStateAccessor) state;
        ItemStackRenderState.LayerRenderState[] layers = access.nordelia$layers();
        // The count is clamped to the array length so indexing cannot run past the array; layers
        // beyond the active count are left untouched.
        int count = Math.min(access.nordelia$activeLayerCount(), layers.length);
        for (int i = 0; i < count; i++) {
            layers[i].setItemTransform(ItemTransform.NO_TRANSFORM);
        }
    }

    @FunctionalInterface
    private interface ContextResolve {
        void update(ItemStackRenderState state, ItemDisplayContext context);
    }
}
