package nordelia;

import nordelia.mixin.ItemFrameAccessor;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Container;
import net.minecraft.world.Containers;
import net.minecraft.world.entity.decoration.GlowItemFrame;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Converting a frame between the plain and glowing variant, for both entity frames and
 * framed blocks.
 *
 * <p>Carried forward across the conversion:
 *
 * <ul>
 *   <li>the framed item;</li>
 *   <li>the {@link NordeLiaAttachments pose}, {@link FrameLinkTarget link}, and, for
 *       blocks, the {@link ItemPoseData item-pose} stamp (re-created on the new block
 *       entity).</li>
 * </ul>
 */
public final class FrameConversion {

    private FrameConversion() {
    }

    /**
     * Recreate {@code frame} as its plain/glowing counterpart, preserving the framed item,
     * rotation, invisibility, invulnerability, fixed state and attachments.
     * Returns the replacement frame, or the original unchanged if no swap was needed or
     * the frame is not on a server level.
     */
    public static ItemFrame swapGlow(ItemFrame frame, boolean glowing) {
        if (!(frame.level() instanceof ServerLevel level)) {
            return frame;
        }
        if (glowing == (frame instanceof GlowItemFrame)) {
            return frame; // already the requested kind — nothing to do
        }

        // Everything the frame holds must survive the type switch.
        ItemStack content = frame.getItem().copy();
        int rotation = frame.getRotation();
        boolean invisible = frame.isInvisible();
        boolean invulnerable = frame.isInvulnerable();
        boolean fixed = ((ItemFrameAccessor) frame).nordelia$isFixed();
        FramePose pose = NordeLiaAttachments.get(frame);
        FrameLinkTarget link = NordeLiaAttachments.link(frame);

        BlockPos hangPos = frame.getPos();
        Direction facing = frame.getDirection();
        ItemFrame copy = glowing
                ? new GlowItemFrame(level, hangPos, facing)
                : new ItemFrame(level, hangPos, facing);
        copy.setItem(content, /*setChanged=*/false);
        copy.setRotation(rotation);
        copy.setInvisible(invisible);
        copy.setPermanentlyInvulnerable(invulnerable);
        ((ItemFrameAccessor) copy).nordelia$setFixed(fixed);
        NordeLiaAttachments.set(copy, pose);
        NordeLiaAttachments.setLink(copy, link);

        level.addFreshEntity(copy);
        // Discard without dropping — the content already moved to the replacement.
        frame.setItem(ItemStack.EMPTY, false);
        frame.discard();
        return copy;
    }

    /**
     * Flip the framed block at {@code pos} between the plain and glow species. Returns
     * {@code false} only when no frame block exists for the requested species; otherwise
     * {@code true}, including when nothing needed to change. The shared blockstate
     * properties carry over via {@link FastFrames#copySharedProperties}.
     */
    public static boolean swapGlowBlock(ServerLevel level, BlockPos pos, boolean glowing) {
        BlockState state = level.getBlockState(pos);
        if (!FastFrames.isFrameBlock(state) || FastFrames.isGlowFrame(state) == glowing) {
            return true; // not a framed block, or already the requested species
        }
        Block target = FastFrames.frameBlock(glowing);
        if (target == Blocks.AIR) {
            return false; // no frame block for the requested species — leave it be
        }

        // Gather everything that must survive the type replacement.
        BlockEntity old = level.getBlockEntity(pos);
        FramePose pose = old == null ? FramePose.IDENTITY : NordeLiaAttachments.get(old);
        FrameLinkTarget link = old == null ? null : NordeLiaAttachments.link(old);
        ItemStack content = old instanceof Container c && c.getContainerSize() > 0
                ? c.getItem(0) : ItemStack.EMPTY;

        // Empty the slot first so the swap never drops the framed item onto the world;
        // it moves into the fresh BE instead.
        boolean emptied = false;
        if (old instanceof Container c && !content.isEmpty()) {
            c.setItem(0, ItemStack.EMPTY);
            emptied = true;
        }

        BlockState newState = FastFrames.copySharedProperties(state, target.defaultBlockState());
        level.setBlock(pos, newState, Block.UPDATE_ALL);

        BlockEntity fresh = level.getBlockEntity(pos);
        if (fresh != null) {
            if (emptied && fresh instanceof Container c && c.getContainerSize() > 0) {
                c.setItem(0, content);
            }
            NordeLiaAttachments.set(fresh, pose);
            NordeLiaAttachments.setLink(fresh, link);
            ItemPoseData.stamp(fresh, pose);
            fresh.setChanged();
            level.sendBlockUpdated(pos, newState, newState, Block.UPDATE_ALL);
        } else if (emptied) {
            // Target block has no BE — drop the item rather than lose it.
            Containers.dropItemStack(
                    level, pos.getX(), pos.getY(), pos.getZ(), content);
        }
        return true;
    }
}
