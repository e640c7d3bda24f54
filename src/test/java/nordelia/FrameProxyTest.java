package nordelia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.*;
import net.fabricmc.fabric.api.event.lifecycle.v1.*;
import net.minecraft.client.main.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.decoration.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.saveddata.maps.*;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.*;

class FrameProxyTest {
    static final FramePose TURNED = new FramePose(0, 30, 0, 0, 0, 0, 1, false, false, false);

    private final ServerPlayer player = (ServerPlayer) Main.boot(Path.of("target/worlds/proxy")).player;
    private final MinecraftServer server = player.level().getServer();
    private final ServerLevel level = player.level();
    private final ItemFrame frame = new ItemFrame(level, new BlockPos(0, 0, 2), Direction.NORTH);

    FrameProxyTest() {
        level.setBlock(new BlockPos(0, 0, 3), Blocks.STONE.defaultBlockState(), 3);
        level.addFreshEntity(frame);
        NordeLiaAttachments.set(frame, TURNED);
    }

    @AfterEach
    void stop() {
        server.stopServer();
    }

    private Display.ItemDisplay proxy() {
        FrameLinkTarget link = NordeLiaAttachments.link(frame);
        return link == null ? null : (Display.ItemDisplay) level.getEntity(link.proxyId());
    }

    private void click(ItemStack held, boolean sneaking) {
        player.setItemInHand(InteractionHand.MAIN_HAND, held);
        player.setShiftKeyDown(sneaking);
        player.interactOn(frame, InteractionHand.MAIN_HAND);
    }

    private SoundEvent lastSound() {
        return level.sounds.get(level.sounds.size() - 1);
    }

    private void ticks(int count) {
        for (int i = 0; i < count; i++) {
            server.tickServer();
        }
    }

    private ItemStack dropped() {
        return level.getEntitiesOfClass(ItemEntity.class, new AABB(frame.getPos()).inflate(2)).stream()
                .map(ItemEntity::getItem).filter(s -> s.is(Items.DIAMOND)).findFirst().orElse(ItemStack.EMPTY);
    }

    @Test
    void adoptRotateAndTakeBack() {
        ItemStack held = new ItemStack(Items.DIAMOND, 2);
        click(held, false);
        assertTrue(frame.getItem().isEmpty());
        assertEquals(1, held.getCount());
        assertEquals(1, proxy().getSlot(0).get().getCount());
        assertEquals(ItemDisplayContext.FIXED, proxy().itemTransform());
        assertEquals(FrameItemTransform.of(Direction.NORTH, false, false, 0, TURNED), proxy().transformation());
        assertEquals(SoundEvents.ITEM_FRAME_ADD_ITEM, lastSound());

        click(ItemStack.EMPTY, false);
        assertEquals(45, NordeLiaAttachments.get(frame).rotZ());
        assertEquals(FrameItemTransform.of(Direction.NORTH, false, false, 0, NordeLiaAttachments.get(frame)),
                proxy().transformation());
        assertEquals(SoundEvents.ITEM_FRAME_ROTATE_ITEM, lastSound());

        Display.ItemDisplay proxy = proxy();
        click(ItemStack.EMPTY, true);
        assertTrue(player.getInventory().getItem(0).is(Items.DIAMOND));
        assertTrue(proxy.isRemoved());
        assertNull(NordeLiaAttachments.link(frame));
        assertEquals(SoundEvents.ITEM_FRAME_REMOVE_ITEM, lastSound());
    }

    @Test
    void fixedPosesCreativeMapsAndSpectators() {
        player.setGameMode(GameType.CREATIVE);
        ItemStack held = new ItemStack(Items.DIAMOND, 2);
        click(held, false);
        assertEquals(2, held.getCount());
        NordeLiaAttachments.set(frame, TURNED.withFixed(true));
        click(ItemStack.EMPTY, false);
        assertEquals(0, NordeLiaAttachments.get(frame).rotZ());
        click(ItemStack.EMPTY, true);
        assertNull(proxy());

        ItemStack map = new ItemStack(Items.FILLED_MAP);
        map.set(DataComponents.MAP_ID, new MapId(7));
        NordeLiaAttachments.set(frame, TURNED);
        click(map, false);
        assertTrue(frame.getItem().is(Items.FILLED_MAP));
        assertNull(proxy());

        player.setGameMode(GameType.SPECTATOR);
        click(new ItemStack(Items.DIAMOND), false);
        assertEquals(0, frame.getRotation());
        assertNull(proxy());
    }

    @Test
    void reconcileOnLoadRestoresAndSweepDropsOrphans() {
        frame.setItem(new ItemStack(Items.DIAMOND));
        ServerEntityEvents.ENTITY_LOAD.invoker().onLoad(frame, level);
        ticks(1);
        assertNotNull(proxy());
        assertTrue(frame.getItem().isEmpty());

        Display.ItemDisplay proxy = proxy();
        NordeLiaAttachments.set(frame, FramePose.IDENTITY);
        ServerEntityEvents.ENTITY_LOAD.invoker().onLoad(frame, level);
        ticks(1);
        assertTrue(frame.getItem().is(Items.DIAMOND));
        assertTrue(proxy.isRemoved());

        NordeLiaAttachments.set(frame, TURNED);
        FrameProxy.reconcile(frame);
        proxy = proxy();
        frame.discard();
        ticks(100);
        assertTrue(proxy.isRemoved());
        assertTrue(dropped().is(Items.DIAMOND));
    }

    @Test
    void attackingDropsTheProxyItemWithTheFrame() {
        click(new ItemStack(Items.DIAMOND), false);
        Display.ItemDisplay proxy = proxy();
        player.attack(frame);
        assertTrue(frame.isRemoved() && proxy.isRemoved());
        assertNull(NordeLiaAttachments.link(frame));
        assertTrue(dropped().is(Items.DIAMOND));
    }

    @Test
    void stoppingTheServerForgetsPendingLoads() {
        frame.setItem(new ItemStack(Items.DIAMOND));
        ServerEntityEvents.ENTITY_LOAD.invoker().onLoad(frame, level);
        server.stopServer();
        ticks(1);
        assertTrue(frame.getItem().is(Items.DIAMOND));
    }
}
