/*
 * Mod entry point that wires all server-side behaviour. It registers the gallery command and the
 * client-to-server pose edit payload with its receiver. It also routes interaction, block break,
 * entity and block-entity load, unload, tick and server stop events to FrameProxy. Two kinds of
 * frame are handled: ItemFrame entities and blocks recognised by FastFrames.isFrameBlock that
 * carry a block entity.
 */
package nordelia;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerBlockEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.level.block.entity.BlockEntity;

public final class NordeLia implements ModInitializer {
    public static final String MOD_ID = "nordelia";

    @Override
    public void onInitialize() {
        GalleryCommand.register();
        // The payload type is registered with its codec before the receiver for the same TYPE is
        // attached.
        PayloadTypeRegistry.playC2S().register(PoseEditPayload.TYPE, PoseEditPayload.STREAM_CODEC);
        ServerPlayNetworking.registerGlobalReceiver(PoseEditPayload.TYPE, (payload, context) -> {
            ServerPlayer player = context.player();
            // Edits from spectators, or for a frame position the player cannot reach (with a 1.0
            // block margin), are dropped without a reply.
            if (!player.isSpectator() && player.canInteractWithBlock(payload.frame().framePos(), 1.0)) {
                payload.apply(player.level());
            }
        });
        // Only ItemFrame entities used by a server-side player are taken over; every other entity
        // returns PASS so normal handling continues.
        UseEntityCallback.EVENT.register((player, level, hand, entity, hit) ->
                entity instanceof ItemFrame frame && player instanceof ServerPlayer serverPlayer
                        ? FrameProxy.interact(frame, serverPlayer, hand) : InteractionResult.PASS);
        UseBlockCallback.EVENT.register((player, level, hand, hit) -> {
            BlockPos pos = hit.getBlockPos();
            BlockEntity be = level.getBlockEntity(pos);
            // All four conditions must hold (server level, server player, a block entity at the
            // hit position, a frame block state); otherwise PASS.
            return level instanceof ServerLevel serverLevel && player instanceof ServerPlayer serverPlayer
                    && be != null && FastFrames.isFrameBlock(level.getBlockState(pos))
                    ? FrameProxy.interact(serverLevel, pos, be, serverPlayer, hand) : InteractionResult.PASS;
        });
        // Runs after the block is gone, using the block entity handed to the event, so the proxy
        // can be torn down with the frame.
        PlayerBlockBreakEvents.AFTER.register((level, player, pos, state, be) -> {
            if (level instanceof ServerLevel serverLevel && be != null && FastFrames.isFrameBlock(state)) {
                FrameProxy.breakProxy(serverLevel, pos, be);
            }
        });
        ServerEntityEvents.ENTITY_LOAD.register((entity, level) -> FrameProxy.onEntityLoaded(level, entity));
        ServerEntityEvents.ENTITY_UNLOAD.register((entity, level) -> FrameProxy.onEntityUnloaded(level, entity));
        ServerBlockEntityEvents.BLOCK_ENTITY_LOAD.register((be, level) -> FrameProxy.onBlockLoaded(level, be));
        // FrameProxy.tick runs once at the end of each server tick.
        ServerTickEvents.END_SERVER_TICK.register(FrameProxy::tick);
        ServerLifecycleEvents.SERVER_STOPPED.register(FrameProxy::onServerStopped);
    }
}
