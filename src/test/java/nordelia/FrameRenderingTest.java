/*
 * Tests client rendering by drawing frames into a fresh SubmitNodeCollector and checking the
 * recorded submissions by kind. It covers posed items and world forms in model mode (blocks,
 * two-part beds, block entities, armour, entities and plain items). It also covers the proxy item
 * shown in an empty frame while the proxy is hidden, the outline on a map in an outlined frame,
 * and posed block-entity frames.
 */
package nordelia;

import static net.minecraft.client.renderer.SubmitNodeCollector.Kind.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.*;
import fastitemframes.*;
import java.util.*;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.SubmitNodeCollector.*;
import net.minecraft.client.renderer.block.dispatch.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.client.renderer.rendertype.*;
import net.minecraft.client.renderer.state.*;
import net.minecraft.client.renderer.state.level.*;
import net.minecraft.client.resources.model.cuboid.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.decoration.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.saveddata.maps.*;
import net.minecraft.world.phys.*;
import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.junit.jupiter.api.*;

class FrameRenderingTest extends WorldTest {
  /**
   * A 30 degree turn about Y, a 0.25 shift on X and scale 1.5, the same values assertPosed
   * rebuilds.
   */
  static final FramePose POSE = new FramePose(0, 30, 0, 0.25F, 0, 0, 1.5F, false, false, false);
  /**
   * No transform, only model mode on.
   */
  static final FramePose MODEL = FramePose.IDENTITY.withModel(true);
  static final BlockPos POS = new BlockPos(0, 1, 0);

  @Test
  void posedItemDrawsUnderThePose() {
    assertPosed(only(ITEM, frame(Items.DIAMOND, FramePose.IDENTITY)), only(ITEM, frame(Items.DIAMOND, POSE)));
  }

  @Test
  void modelModeDrawsWorldForms() {
    List<Submission> stone = frame(Items.STONE, MODEL);
    // A stone item in model mode becomes one stone block model with no item submission.
    assertEquals(Blocks.STONE, ((BlockStateModel) only(BLOCK_MODEL, stone).what()).state().getBlock());
    assertTrue(of(ITEM, stone).isEmpty());
    // A bed gives two block models whose translations lie exactly one unit apart.
    List<Vector3f> bed = of(BLOCK_MODEL, frame(Items.RED_BED, MODEL)).stream()
        .map(s -> s.pose().getTranslation(new Vector3f())).toList();
    assertEquals(2, bed.size());
    assertEquals(1, bed.get(0).distance(bed.get(1)), 1e-5F);
    assertEquals(Blocks.CHEST, ((BlockState) only(BLOCK_ENTITY, frame(Items.CHEST, MODEL)).what()).getBlock());
    // A helmet is drawn as an armour layer with head cubes and an empty body.
    var armour = (HumanoidModel<?>) only(ARMOUR_LAYER, frame(Items.DIAMOND_HELMET, MODEL)).what();
    assertTrue(!armour.head.cubes().isEmpty() && armour.body.cubes().isEmpty());
    assertInstanceOf(EndCrystalRenderState.class, only(ENTITY, frame(Items.END_CRYSTAL, MODEL)).what());
    // A sword has no world form and is drawn as an item with context NONE and no transform, while
    // a banner keeps the FIXED context.
    assertEquals(new ItemModel(Items.DIAMOND_SWORD, ItemDisplayContext.NONE, ItemTransform.NO_TRANSFORM),
        only(ITEM, frame(Items.DIAMOND_SWORD, MODEL)).what());
    assertEquals(ItemDisplayContext.FIXED, ((ItemModel) only(ITEM, frame(Items.WHITE_BANNER, MODEL)).what()).context());
  }

  @Test
  void proxiedFrameDrawsTheProxyItemWhileTheProxyIsHidden() {
    Display.ItemDisplay proxy = EntityTypes.ITEM_DISPLAY.create(level, EntitySpawnReason.TRIGGERED);
    proxy.setPos(0.5, 1.5, 0.5);
    proxy.getSlot(0).set(new ItemStack(Items.DIAMOND));
    // Links the proxy to the frame at POS facing south, so an empty frame there must draw the
    // proxy's diamond.
    NordeLiaAttachments.setProxyFrame(proxy, new ProxyFrameRef(POS, false, Direction.SOUTH));
    level.addFreshEntity(proxy);
    assertEquals(Items.DIAMOND, ((ItemModel) only(ITEM, frame(null, POSE)).what()).item());
    // The proxy entity itself submits nothing while it is hidden.
    assertTrue(draw(proxy, 0).isEmpty());
  }

  @Test
  void mapInOutlinedFrameGetsTheOutline() {
    ItemFrame frame = new GlowItemFrame(level, POS, Direction.SOUTH);
    frame.setItem(new ItemStack(Items.FILLED_MAP));
    frame.getItem().set(DataComponents.MAP_ID, new MapId(7));
    // A non-zero outline colour marks the frame outlined, which must add one outline geometry for
    // the map's texture.
    List<Submission> drawn = draw(frame, 0xFFFFFF);
    var map = (MapRenderState) only(MAP, drawn).what();
    assertEquals(RenderTypes.outline(map.texture), only(CUSTOM_GEOMETRY, drawn).what());
  }

  @Test
  void posedFastItemFramesBlockFrameDrawsItsItemWithThePose() {
    level.setBlock(POS, FastItemFrames.ITEM_FRAME.defaultBlockState(), 3);
    var frame = (ItemFrameBlockEntity) level.getBlockEntity(POS);
    frame.setItem(0, new ItemStack(Items.DIAMOND));
    // Drawn before any pose is attached, as the baseline for assertPosed.
    Submission plain = only(ITEM, draw(frame));
    NordeLiaAttachments.set(frame, POSE);
    assertPosed(plain, only(ITEM, draw(frame)));
  }

  List<Submission> frame(Item item, FramePose pose) {
    ItemFrame frame = new ItemFrame(level, POS, Direction.SOUTH);
    frame.setItem(item == null ? ItemStack.EMPTY : new ItemStack(item));
    NordeLiaAttachments.set(frame, pose);
    return draw(frame, 0);
  }

  @SuppressWarnings("unchecked")
  List<Submission> draw(Entity entity, int outline) {
    EntityRenderer renderer = mc.getEntityRenderDispatcher().getRenderer(entity);
    // Render state is taken at partial tick 0 for a fixed result.
    EntityRenderState state = renderer.createRenderState(entity, 0);
    state.outlineColor = outline;
    var collector = new SubmitNodeCollector();
    renderer.submit(state, new PoseStack(), collector, new CameraRenderState());
    return collector.submissions;
  }

  List<Submission> draw(ItemFrameBlockEntity frame) {
    var renderer = mc.getBlockEntityRenderDispatcher().<ItemFrameBlockEntity, ItemFrameBlockEntityRenderer.State>
        getRenderer(frame);
    var state = renderer.createRenderState();
    renderer.extractRenderState(frame, state, 0, Vec3.ZERO, null);
    var collector = new SubmitNodeCollector();
    renderer.submit(state, new PoseStack(), collector, new CameraRenderState());
    return collector.submissions;
  }

  /**
   * Keeps submission order, so indexes follow draw order.
   */
  static List<Submission> of(Kind kind, List<Submission> drawn) {
    return drawn.stream().filter(s -> s.kind() == kind).toList();
  }

  static Submission only(Kind kind, List<Submission> drawn) {
    // On failure the message lists every submission to show what was drawn instead.
    assertEquals(1, of(kind, drawn).size(), kind + " in " + drawn);
    return of(kind, drawn).get(0);
  }

  static void assertPosed(Submission plain, Submission posed) {
    // own is the item's own placement in the frame: a half-turn about Y after shifting by -0.5 on
    // each axis.
    Matrix4f own = new Matrix4f().rotateY((float) Math.PI).translate(-0.5F, -0.5F, -0.5F);
    Matrix4f pose = new Matrix4f().translate(0.25F, 0, 0).rotateY((float) Math.toRadians(30)).scale(1.5F);
    // If plain is X * own, the posed matrix must be X * pose * own, so the pose goes in before the
    // item's own placement; with the identity pose this equals plain.
    Matrix4f expected = new Matrix4f(plain.pose()).mul(own.invert(new Matrix4f())).mul(pose).mul(own);
    // Matrices are compared per element within 1e-5.
    assertTrue(expected.equals(posed.pose(), 1e-5F), () -> expected + " vs " + posed.pose());
  }
}
