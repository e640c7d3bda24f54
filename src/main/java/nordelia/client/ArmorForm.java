/*
 * Turns an equippable armor stack into a drawable form and draws it as worn armor. of() checks the
 * stack, picks the layer type and keeps a copy of the stack. submit() puts that copy in a fresh
 * humanoid render state, poses the model for its slot, flips it into entity space and passes it to
 * the equipment layer renderer. bounds() gives the slot's box in that same space. The baked
 * models, per-slot bounds and layer renderer are static caches shared by every instance. Each is
 * rebuilt when the client's model set or equipment asset manager instance changes, and a rebake
 * also empties the bounds.
 */
package nordelia.client;

import com.mojang.blaze3d.vertex.PoseStack;

import nordelia.mixin.EntityRenderDispatcherAccessor;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.ArmorModelSet;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.layers.EquipmentLayerRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.client.resources.model.EquipmentAssetManager;
import net.minecraft.client.resources.model.EquipmentClientInfo;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.equipment.EquipmentAsset;
import net.minecraft.world.item.equipment.Equippable;
import net.minecraft.world.phys.AABB;

/**
 * Renders an armor item as worn armor on the player armor humanoid model for its slot
 * (head/chest/legs/feet). The equipment layer textures come from {@link EquipmentLayerRenderer}.
 */
public final class ArmorForm {
    /** Vertical offset moving the humanoid model into entity space. */
    private static final float LIFT = -1.501F;

    // Baked sets are bound to the EntityModelSet that baked them; rebaked when the current set changes.
    private static ArmorModelSet<HumanoidModel<HumanoidRenderState>> models;
    /**
     * The model set that the current models were baked from, compared by reference in models().
     */
    private static EntityModelSet cachedModelSet;

    /** Cached bounds per slot, cleared when the models are rebaked. */
    private static final Map<EquipmentSlot, AABB> BOUNDS = new EnumMap<>(EquipmentSlot.class);

    /**
     * Shared layer renderer, paired with the asset manager it was built from on the next line.
     */
    private static EquipmentLayerRenderer renderer;
    private static EquipmentAssetManager cachedAssets;

    private final EquipmentSlot slot;
    private final ResourceKey<EquipmentAsset> asset;
    private final EquipmentClientInfo.LayerType layerType;
    /** Defensive copy of the source stack. */
    private final ItemStack stack;

    /**
     * Private, so every instance has passed the checks in of().
     */
    private ArmorForm(EquipmentSlot slot, ResourceKey<EquipmentAsset> asset,
                      EquipmentClientInfo.LayerType layerType, ItemStack stack) {
        this.slot = slot;
        this.asset = asset;
        this.layerType = layerType;
        this.stack = stack;
    }

    /**
     * The form for a piece with a humanoid render path, or {@code null}. Requires a
     * {@code minecraft:equippable} component with an asset id, a humanoid slot, a stack that
     * {@link HumanoidArmorLayer#shouldRender} accepts, and a non-empty layer list for the slot.
     */
    public static ArmorForm of(ItemStack stack) {
        // Null or empty stacks give null rather than an exception, like every other rejection
        // below.
        if (stack == null || stack.isEmpty()) return null;
        Equippable equippable = stack.get(DataComponents.EQUIPPABLE);
        if (equippable == null) return null;
        EquipmentSlot slot = equippable.slot();
        if (!isHumanoidSlot(slot)) return null;
        // Without an asset id there is no equipment texture to look up, so the stack is rejected.
        ResourceKey<EquipmentAsset> asset = equippable.assetId().orElse(null);
        if (asset == null || !HumanoidArmorLayer.shouldRender(stack, slot)) return null;
        // Leggings use their own layer type; head, chest and feet share HUMANOID.
        EquipmentClientInfo.LayerType layerType = slot == EquipmentSlot.LEGS
                ? EquipmentClientInfo.LayerType.HUMANOID_LEGGINGS
                : EquipmentClientInfo.LayerType.HUMANOID;
        EquipmentClientInfo info = assets().get(asset);
        // An asset with no layers of the chosen type would draw nothing, so no form is made.
        if (info.getLayers(layerType).isEmpty()) return null;
        // The copy means later changes to the caller's stack do not change what this form draws.
        return new ArmorForm(slot, asset, layerType, stack.copy());
    }

    public AABB bounds() {
        // Measured once per slot and shared by all forms in that slot whatever their asset, until
        // models() rebakes and clears the map.
        return BOUNDS.computeIfAbsent(slot, ArmorForm::measure);
    }

    public void submit(PoseStack poseStack, SubmitNodeCollector collector, int light, int outline) {
        // A new state per call; every slot but this form's own is set to EMPTY, so only this piece
        // shows.
        HumanoidRenderState state = new HumanoidRenderState();
        state.lightCoords = light;
        state.outlineColor = outline;
        state.headEquipment = slot == EquipmentSlot.HEAD ? stack : ItemStack.EMPTY;
        state.chestEquipment = slot == EquipmentSlot.CHEST ? stack : ItemStack.EMPTY;
        state.legsEquipment = slot == EquipmentSlot.LEGS ? stack : ItemStack.EMPTY;
        state.feetEquipment = slot == EquipmentSlot.FEET ? stack : ItemStack.EMPTY;

        HumanoidModel<HumanoidRenderState> model = models().get(slot);
        model.setupAnim(state);
        poseStack.pushPose();
        // Push and pop keep the flip and lift from leaking into the caller's pose.
        entitySpace(poseStack);
        renderer().renderLayers(layerType, asset, model, state, stack, poseStack, collector, light, outline);
        poseStack.popPose();
    }

    private static void entitySpace(PoseStack poseStack) {
        // The translate runs inside the flipped space, so a model y becomes 1.501 - y: y 0 lands
        // at 1.501 and y 1.5 at 0.001.
        poseStack.scale(-1.0F, -1.0F, 1.0F);
        poseStack.translate(0.0F, LIFT, 0.0F);
    }

    /** Bounds of the slot's model in entity space, measured from the root part's extents. */
    private static AABB measure(EquipmentSlot slot) {
        HumanoidModel<HumanoidRenderState> model = models().get(slot);
        // A default state gives the neutral pose, so the box does not depend on any one stack.
        model.setupAnim(new HumanoidRenderState());
        PoseStack poseStack = new PoseStack();
        entitySpace(poseStack);
        // Starting at the infinities lets the first vertex set both the minimum and the maximum.
        float[] minMax = {
                Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY,
                Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY };
        model.root().getExtentsForGui(poseStack, vertex -> {
            minMax[0] = Math.min(minMax[0], vertex.x());
            minMax[1] = Math.min(minMax[1], vertex.y());
            minMax[2] = Math.min(minMax[2], vertex.z());
            minMax[3] = Math.max(minMax[3], vertex.x());
            minMax[4] = Math.max(minMax[4], vertex.y());
            minMax[5] = Math.max(minMax[5], vertex.z());
        });
        // With no vertices the minimum stays at +infinity and the maximum at -infinity, so the
        // test fails; written as a negation, it also sends NaN to the fallback.
        if (!(minMax[0] <= minMax[3] && minMax[1] <= minMax[4] && minMax[2] <= minMax[5])) {
            return fallback(slot); // no vertices measured
        }
        return new AABB(minMax[0], minMax[1], minMax[2], minMax[3], minMax[4], minMax[5]);
    }

    /**
     * Rough entity-space boxes per slot; the default case is not reached through of(), which
     * admits only the four humanoid slots.
     */
    private static AABB fallback(EquipmentSlot slot) {
        return switch (slot) {
            case HEAD -> new AABB(-0.3, 1.45, -0.3, 0.3, 2.05, 0.3);
            case CHEST -> new AABB(-0.75, 0.75, -0.2, 0.75, 1.5, 0.2);
            case LEGS -> new AABB(-0.3, 0, -0.25, 0.3, 1.5, 0.25);
            case FEET -> new AABB(-0.3, 0, -0.25, 0.3, 0.5, 0.25);
            default -> new AABB(0, 0, 0, 1, 1, 1);
        };
    }

    private static boolean isHumanoidSlot(EquipmentSlot slot) {
        return slot == EquipmentSlot.HEAD || slot == EquipmentSlot.CHEST
                || slot == EquipmentSlot.LEGS || slot == EquipmentSlot.FEET;
    }

    private static ArmorModelSet<HumanoidModel<HumanoidRenderState>> models() {
        EntityModelSet modelSet = Minecraft.getInstance().getEntityModels();
        // Reference check: rebakes on the first call and whenever the client hands out a different
        // model set.
        if (models == null || cachedModelSet != modelSet) {
            models = ArmorModelSet.bake(ModelLayers.PLAYER_ARMOR, modelSet, HumanoidModel::new);
            cachedModelSet = modelSet;
            BOUNDS.clear(); // model geometry may differ after a rebake
        }
        return models;
    }

    private static EquipmentAssetManager assets() {
        EntityRenderDispatcher dispatcher = Minecraft.getInstance().getEntityRenderDispatcher();
        // The accessor exposes the dispatcher's equipment asset manager, which of() uses for layer
        // lookup and renderer() uses for drawing.
        return ((EntityRenderDispatcherAccessor) dispatcher).nordelia$equipmentAssets();
    }

    /** Lazily built; rebuilt whenever the equipment asset manager instance changes. */
    private static EquipmentLayerRenderer renderer() {
        EquipmentAssetManager assets = assets();
        // Reference check against the manager the renderer was built with, so a new manager gets a
        // new renderer.
        if (renderer == null || cachedAssets != assets) {
            renderer = new EquipmentLayerRenderer(assets,
                    Minecraft.getInstance().getPalettedTextureManager());
            cachedAssets = assets;
        }
        return renderer;
    }
}
