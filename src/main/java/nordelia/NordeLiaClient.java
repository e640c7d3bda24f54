package nordelia;

import com.mojang.blaze3d.platform.InputConstants;

import nordelia.client.NordeLiaScreen;
import nordelia.client.ProxyItemIndex;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientEntityEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.decoration.GlowItemFrame;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

/**
 * Client entry point that registers a look key on left Alt and an edit key on N. Each edit press
 * while aiming at a frame opens the pose editor, and ProxyItemIndex is kept in step with entity
 * loading, unloading and disconnect. editorFor tries an entity frame first, then a block frame,
 * and seeds the screen with the target's current pose and glow state.
 */
public final class NordeLiaClient implements ClientModInitializer {
    public static KeyMapping lookKey;
    private static KeyMapping editKey;

    @Override
    public void onInitializeClient() {
        lookKey = KeyBindingHelper.registerKeyBinding(
                new KeyMapping("key.nordelia.look", InputConstants.KEY_LALT, KeyMapping.Category.MISC));
        editKey = KeyBindingHelper.registerKeyBinding(
                new KeyMapping("key.nordelia.edit", InputConstants.KEY_N, KeyMapping.Category.MISC));
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // consumeClick drains every press queued since the last tick; a press while aiming at
            // nothing suitable opens nothing.
            while (editKey.consumeClick()) {
                NordeLiaScreen editor = editorFor(client);
                if (editor != null) {
                    client.setScreen(editor);
                }
            }
        });
        ClientEntityEvents.ENTITY_LOAD.register((entity, level) -> ProxyItemIndex.onEntityLoad(entity));
        ClientEntityEvents.ENTITY_UNLOAD.register((entity, level) -> ProxyItemIndex.onEntityUnload(entity));
        // Clearing on disconnect keeps entries from one session out of the next.
        ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> ProxyItemIndex.clear());
    }

    private static NordeLiaScreen editorFor(Minecraft client) {
        if (client.hitResult instanceof EntityHitResult hit && hit.getEntity() instanceof ItemFrame frame) {
            // An entity frame is referenced by its position, with blockFrame false and its own
            // facing; glow comes from the GlowItemFrame class.
            return new NordeLiaScreen(new ProxyFrameRef(frame.getPos(), false, frame.getDirection()),
                    NordeLiaAttachments.get(frame), frame instanceof GlowItemFrame);
        }
        if (client.hitResult instanceof BlockHitResult hit) {
            BlockState state = client.level.getBlockState(hit.getBlockPos());
            BlockEntity be = client.level.getBlockEntity(hit.getBlockPos());
            // A block frame needs both a block entity and a frame block state; the facing stored
            // is the face the crosshair hit.
            if (be != null && FastFrames.isFrameBlock(state)) {
                return new NordeLiaScreen(new ProxyFrameRef(hit.getBlockPos(), true, hit.getDirection()),
                        NordeLiaAttachments.get(be), FastFrames.isGlowFrame(state));
            }
        }
        return null;
    }
}
