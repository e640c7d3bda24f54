/*
 * Turns an item stack into a world form: a block model (with the other half of a bed or double
 * plant and any block entity), an armor form, or an entity. prepare clears the previous result,
 * then tries block, armor and entity in that order; the first that succeeds hides the item's own
 * rendering and sets bounds. submit only draws what the last prepare stored, so prepare has to run
 * first for each stack. Static caches of block entities, entities, measured bounds and the
 * resolver are shared by every instance, and measured bounds are dropped when the model manager
 * changes.
 */
package nordelia.client;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.block.BlockModelRenderState;
import net.minecraft.client.renderer.block.BlockModelResolver;
import net.minecraft.client.renderer.block.dispatch.BlockStateModel;
import net.minecraft.client.renderer.block.dispatch.BlockStateModelPart;
import net.minecraft.client.renderer.block.model.BlockDisplayContext;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.client.resources.model.geometry.BakedQuad;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.boss.enderdragon.EndCrystal;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AbstractBannerBlock;
import net.minecraft.world.level.block.AbstractBedBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BedPart;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3fc;

public final class WorldForm {
    /**
     * Unit cube; the bounds after clear() and the fallback when a model has no vertices.
     */
    public static final AABB BLOCK_BOUNDS = new AABB(0.0, 0.0, 0.0, 1.0, 1.0, 1.0);

    /**
     * Fixed seed, so measure collects the same parts for a state on every call.
     */
    private static final long MODEL_SEED = 42L;
    // null covers the quads that are not culled by any face
    private static final Direction[] QUAD_DIRECTIONS = {
            null, Direction.DOWN, Direction.UP, Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST
    };
    /**
     * Only end crystal items have an entity form; every other item fails prepareEntity.
     */
    private static final Map<Item, EntityType<?>> ENTITY_FORMS = Map.of(Items.END_CRYSTAL, EntityTypes.END_CRYSTAL);
    /**
     * Keyed by block state and shared by all instances; entries are created at BlockPos.ZERO and
     * moved to the current level when it changes.
     */
    private static final Map<BlockState, BlockEntity> BLOCK_ENTITIES = new HashMap<>();
    /**
     * Measured bounds per state, cleared by resolver() when the model manager instance changes.
     */
    private static final Map<BlockState, AABB> STATE_BOUNDS = new HashMap<>();
    /**
     * One entity per item, replaced once its level differs from the current client level.
     */
    private static final Map<Item, Entity> ENTITIES = new HashMap<>();
    /**
     * Counts down, so the entities created here get distinct negative ids: -1, -2, and so on.
     */
    private static int nextEntityId = -1;
    private static ModelManager cachedManager;
    private static BlockModelResolver cachedResolver;

    private final BlockModelRenderState blockModel = new BlockModelRenderState();
    /**
     * Model for the other half of a two-block state, drawn offset by secondX/Y/Z blocks from the
     * first.
     */
    private final BlockModelRenderState secondModel = new BlockModelRenderState();
    private BlockState secondState;
    private boolean second;
    private float secondX;
    private float secondY;
    private float secondZ;
    private BlockEntityRenderer blockEntityRenderer;
    private BlockEntityRenderState blockEntityState;
    private EntityRenderer entityRenderer;
    private EntityRenderState entityState;
    private ArmorForm armorForm;
    /**
     * True only when blockModel has content; submit draws the models only then.
     */
    private boolean block;
    /**
     * Set only by a successful prepare; submit does nothing while it is false.
     */
    private boolean active;
    private AABB bounds = BLOCK_BOUNDS;

    public AABB bounds() {
        return bounds;
    }

    /**
     * The && chain stops at the first step that returns true, so at most one of block, armor and
     * entity is prepared. On false everything stays cleared, bounds is the unit cube and itemState
     * is untouched.
     */
    public boolean prepare(ItemStack stack, ItemStackRenderState itemState, float partialTickTime) {
        clear();
        if (!prepareBlock(stack, itemState, partialTickTime)
                && !prepareArmor(stack, itemState)
                && !prepareEntity(stack, itemState, partialTickTime)) {
            return false;
        }
        active = true;
        return true;
    }

    /**
     * Draws the block model and its offset half, then the block entity, armor and entity parts.
     * The light value is written into the stored render states on every call, while the rest of
     * each state comes from prepare.
     */
    public void submit(PoseStack poseStack, SubmitNodeCollector collector, CameraRenderState cameraRenderState, int lightCoords, int outlineColor) {
        if (!active) {
            return;
        }
        if (block) {
            blockModel.submit(poseStack, collector, lightCoords, OverlayTexture.NO_OVERLAY, outlineColor);
            if (second) {
                // Push and pop keep the half's translation out of the later submits.
                poseStack.pushPose();
                poseStack.translate(secondX, secondY, secondZ);
                secondModel.submit(poseStack, collector, lightCoords, OverlayTexture.NO_OVERLAY, outlineColor);
                poseStack.popPose();
            }
        }
        if (blockEntityRenderer != null) {
            blockEntityState.lightCoords = lightCoords;
            blockEntityRenderer.submit(blockEntityState, poseStack, collector, cameraRenderState);
        }
        if (armorForm != null) {
            armorForm.submit(poseStack, collector, lightCoords, outlineColor);
        }
        if (entityRenderer != null) {
            entityState.lightCoords = lightCoords;
            entityRenderer.submit(entityState, poseStack, collector, cameraRenderState);
        }
    }

    private boolean prepareBlock(ItemStack stack, ItemStackRenderState itemState, float partialTickTime) {
        // Doors and banners return false here, so they move on to the armor and entity steps.
        if (!(stack.getItem() instanceof BlockItem blockItem)) {
            return false;
        }
        if (blockItem.getBlock() instanceof DoorBlock) {
            return false;
        }
        if (blockItem.getBlock() instanceof AbstractBannerBlock) {
            return false;
        }
        // The item is always shown in its block's default state.
        BlockState state = blockItem.getBlock().defaultBlockState();
        BlockModelResolver resolver = resolver();
        blockModel.clear();
        resolver.update(blockModel, state, BlockDisplayContext.create());
        secondModel.clear();
        second = false;
        // The other half is only looked up when the first model has content.
        if (!blockModel.isEmpty()) {
            prepareSecondPart(resolver, state);
        }
        BlockEntity blockEntity = null;
        BlockEntityRenderer renderer = null;
        // Block entities are only looked up with a loaded level; without one only the model is
        // used.
        Level level = Minecraft.getInstance().level;
        if (level != null) {
            blockEntity = blockEntity(state, level);
            if (blockEntity != null) {
                renderer = Minecraft.getInstance().getBlockEntityRenderDispatcher().getRenderer(blockEntity);
            }
        }
        // Fails only when there is neither a model nor a block entity renderer; a renderer alone
        // is enough, leaving block false.
        if (renderer == null && blockModel.isEmpty()) {
            return false;
        }
        if (renderer != null) {
            BlockEntityRenderState renderState = renderer.createRenderState();
            // The render state is extracted once here with this partial tick and reused by each
            // submit.
            renderer.extractRenderState(blockEntity, renderState, partialTickTime, Vec3.ZERO, null);
            blockEntityRenderer = renderer;
            blockEntityState = renderState;
        }
        block = !blockModel.isEmpty();
        AABB box = stateBounds(state);
        // Union of both halves in the first half's space; for a bed foot facing north the head
        // sits at dz = -1, so if each half spans z 0 to 1 the box becomes z -1 to 1.
        if (second && secondState != null) {
            box = box.minmax(stateBounds(secondState).move(secondX, secondY, secondZ));
        }
        bounds = box;
        hideItem(itemState);
        return true;
    }

    private static AABB stateBounds(BlockState state) {
        return STATE_BOUNDS.computeIfAbsent(state, WorldForm::measure);
    }

    /**
     * Collects the model's parts and scans every vertex of every quad, both the unculled ones and
     * those culled by each face, keeping the per-axis minimum and maximum.
     */
    private static AABB measure(BlockState state) {
        BlockStateModel model = Minecraft.getInstance().getModelManager().getBlockStateModelSet().get(state);
        List<BlockStateModelPart> parts = new ArrayList<>();
        model.collectParts(RandomSource.create(MODEL_SEED), parts);
        float minX = Float.POSITIVE_INFINITY;
        float minY = Float.POSITIVE_INFINITY;
        float minZ = Float.POSITIVE_INFINITY;
        float maxX = Float.NEGATIVE_INFINITY;
        float maxY = Float.NEGATIVE_INFINITY;
        float maxZ = Float.NEGATIVE_INFINITY;
        for (BlockStateModelPart part : parts) {
            for (Direction direction : QUAD_DIRECTIONS) {
                List<BakedQuad> quads = part.getQuads(direction);
                for (BakedQuad quad : quads) {
                    for (int i = 0; i < 4; i++) {
                        Vector3fc position = quad.position(i);
                        minX = Math.min(minX, position.x());
                        minY = Math.min(minY, position.y());
                        minZ = Math.min(minZ, position.z());
                        maxX = Math.max(maxX, position.x());
                        maxY = Math.max(maxY, position.y());
                        maxZ = Math.max(maxZ, position.z());
                    }
                }
            }
        }
        // With no vertices the minimums stay +infinity and the maximums -infinity, so this test
        // fails and the unit cube is returned.
        if (minX <= maxX && minY <= maxY && minZ <= maxZ) {
            return new AABB(minX, minY, minZ, maxX, maxY, maxZ);
        }
        return BLOCK_BOUNDS;
    }

    private void prepareSecondPart(BlockModelResolver resolver, BlockState state) {
        BlockState other = null;
        float dx = 0.0F;
        float dy = 0.0F;
        float dz = 0.0F;
        // For a bed, the head lies one block toward FACING from the foot and the foot one block
        // the other way; e.g. a foot facing east gives dx = 1, dz = 0.
        if (state.getBlock() instanceof AbstractBedBlock && state.hasProperty(AbstractBedBlock.PART)) {
            Direction facing = state.getValue(AbstractBedBlock.FACING);
            if (state.getValue(AbstractBedBlock.PART) == BedPart.FOOT) {
                other = state.setValue(AbstractBedBlock.PART, BedPart.HEAD);
                dx = facing.getStepX();
                dz = facing.getStepZ();
            } else {
                other = state.setValue(AbstractBedBlock.PART, BedPart.FOOT);
                dx = -facing.getStepX();
                dz = -facing.getStepZ();
            }
        } else if (state.getBlock() instanceof DoublePlantBlock && state.hasProperty(DoublePlantBlock.HALF)) {
            // For a double plant, the upper half sits at dy = 1 above the lower and the lower at
            // dy = -1 below the upper.
            if (state.getValue(DoublePlantBlock.HALF) == DoubleBlockHalf.LOWER) {
                other = state.setValue(DoublePlantBlock.HALF, DoubleBlockHalf.UPPER);
                dy = 1.0F;
            } else {
                other = state.setValue(DoublePlantBlock.HALF, DoubleBlockHalf.LOWER);
                dy = -1.0F;
            }
        }
        // Other blocks have no second half and leave second false.
        if (other == null) {
            return;
        }
        resolver.update(secondModel, other, BlockDisplayContext.create());
        // An empty other half is dropped, so second and the bounds union stay off.
        if (secondModel.isEmpty()) {
            secondModel.clear();
            return;
        }
        secondState = other;
        second = true;
        secondX = dx;
        secondY = dy;
        secondZ = dz;
    }

    /**
     * A null form sends prepare on to the entity step; otherwise the form's bounds are used as
     * given.
     */
    private boolean prepareArmor(ItemStack stack, ItemStackRenderState itemState) {
        ArmorForm form = ArmorForm.of(stack);
        if (form == null) {
            return false;
        }
        armorForm = form;
        bounds = form.bounds();
        hideItem(itemState);
        return true;
    }

    private boolean prepareEntity(ItemStack stack, ItemStackRenderState itemState, float partialTickTime) {
        // Needs both an entity form for the item and a loaded level.
        EntityType<?> type = ENTITY_FORMS.get(stack.getItem());
        Level level = Minecraft.getInstance().level;
        if (type == null || level == null) {
            return false;
        }
        Item item = stack.getItem();
        Entity entity = ENTITIES.get(item);
        // A cached entity from a previous level is replaced by a fresh one.
        if (entity == null || entity.level() != level) {
            entity = type.create(level, EntitySpawnReason.TRIGGERED);
            if (entity == null) {
                return false;
            }
            entity.setId(nextEntityId--);
            if (entity instanceof EndCrystal crystal) {
                crystal.setShowBottom(false);
            }
            ENTITIES.put(item, entity);
        }
        EntityRenderer renderer = Minecraft.getInstance().getEntityRenderDispatcher().getRenderer(entity);
        if (renderer == null) {
            return false;
        }
        entityRenderer = renderer;
        // A new render state is built on each prepare from the cached entity at this partial tick.
        entityState = renderer.createRenderState(entity, partialTickTime);
        float width = entity.getBbWidth();
        float height = entity.getBbHeight();
        // Centred on x and z with its base at y 0; width 2 and height 3 give x and z from -1 to 1
        // and y from 0 to 3.
        bounds = new AABB(-width * 0.5, 0.0, -width * 0.5, width * 0.5, height, width * 0.5);
        hideItem(itemState);
        return true;
    }

    // Leaves the item state with a single empty layer so the item itself draws nothing
    private static void hideItem(ItemStackRenderState itemState) {
        itemState.clear();
        itemState.newLayer().clear();
    }

    /**
     * Only non-null block entities are cached, so a state without a block entity type repeats the
     * registry scan on every prepare.
     */
    private static BlockEntity blockEntity(BlockState state, Level level) {
        BlockEntity blockEntity = BLOCK_ENTITIES.get(state);
        if (blockEntity == null) {
            BlockEntityType<?> type = blockEntityType(state);
            if (type == null) {
                return null;
            }
            blockEntity = type.create(BlockPos.ZERO, state);
            if (blockEntity == null) {
                return null;
            }
            BLOCK_ENTITIES.put(state, blockEntity);
        }
        // Reattaches a cached block entity after the client level changes.
        if (blockEntity.getLevel() != level) {
            blockEntity.setLevel(level);
        }
        return blockEntity;
    }

    private static BlockEntityType<?> blockEntityType(BlockState state) {
        // Returns the first registered type that accepts the state, in registry iteration order.
        for (BlockEntityType<?> type : BuiltInRegistries.BLOCK_ENTITY_TYPE) {
            if (type.isValid(state)) {
                return type;
            }
        }
        return null;
    }

    /**
     * Resets every result field so that nothing from the previous stack leaks into the next
     * prepare.
     */
    private void clear() {
        active = false;
        block = false;
        blockModel.clear();
        secondModel.clear();
        secondState = null;
        second = false;
        blockEntityRenderer = null;
        blockEntityState = null;
        entityRenderer = null;
        entityState = null;
        armorForm = null;
        bounds = BLOCK_BOUNDS;
    }

    private static BlockModelResolver resolver() {
        ModelManager manager = Minecraft.getInstance().getModelManager();
        // A new manager means models may have changed, so the resolver is rebuilt and every
        // measured bound is discarded.
        if (manager != cachedManager) {
            cachedManager = manager;
            cachedResolver = new BlockModelResolver(manager);
            STATE_BOUNDS.clear();
        }
        return cachedResolver;
    }
}
