package nordelia;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import nordelia.mixin.ItemFrameAccessor;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraft.world.phys.AABB;

/**
 * {@code /nordelia gallery build} places one fixed, invulnerable item frame per
 * {@link FormCatalog} item on a wall in front of the player, with model mode already on. The wall
 * is {@value #COLUMNS} frames wide; more items add rows. Subcommands:
 * <ul>
 *   <li>{@code model true|false} — toggles model mode on all frames in the gallery cells;</li>
 *   <li>{@code clear} — removes the fixed frames in the gallery cells;</li>
 *   <li>{@code list} — writes the full item list with kinds and grid coordinates to a file.</li>
 * </ul>
 * The wall faces the player.
 */
public final class GalleryCommand {
    /** Frames per row. */
    private static final int COLUMNS = 32;
    /** Distance (blocks) between the player and the gallery wall. */
    private static final int DISTANCE = 4;

    private GalleryCommand() {
    }

    public static void register() {
        CommandRegistrationCallback.EVENT.register((dispatcher, registries, environment) -> {
            dispatcher.register(Commands.literal("nordelia")
                    .requires(Commands.hasPermission(Commands.LEVEL_GAMEMASTERS))
                    .then(Commands.literal("gallery")
                            .then(Commands.literal("build")
                                    .executes(ctx -> build(ctx.getSource())))
                            .then(Commands.literal("model")
                                    .then(Commands.argument("enabled", BoolArgumentType.bool())
                                            .executes(ctx -> model(ctx.getSource(),
                                                    BoolArgumentType.getBool(ctx, "enabled")))))
                            .then(Commands.literal("clear")
                                    .executes(ctx -> clear(ctx.getSource())))
                            .then(Commands.literal("list")
                                    .executes(ctx -> list(ctx.getSource())))));
        });
    }

    /** Wall height in rows for the current catalog at the fixed {@link #COLUMNS} width. */
    public static int rows() {
        // Ceiling division with a floor of one row: 33 items give (33 + 31) / 32 = 2 rows, and an
        // empty catalog still gives 1.
        return Math.max(1, (FormCatalog.items().size() + COLUMNS - 1) / COLUMNS);
    }

    /**
     * Cells come from the player's current block position and facing. Rebuilding from the same
     * spot and direction reuses the same cells. Returns the number of frames placed.
     */
    private static int build(CommandSourceStack source) throws CommandSyntaxException {
        ServerPlayer player = source.getPlayerOrException();
        ServerLevel level = player.level();
        Direction facing = player.getDirection();
        List<BlockPos> cells = cells(player);
        List<Item> items = FormCatalog.items();

        // Old fixed frames in these cells go first, so a rebuild from the same spot replaces
        // frames instead of stacking a second frame in each cell.
        int cleared = clearFrames(level, cells);
        int placed = 0;
        int skipped = 0;
        int filled = 0;
        for (int i = 0; i < items.size(); i++) {
            // Cells holds COLUMNS * rows() positions, and rows() rounds up, so every item index
            // has a cell.
            BlockPos cell = cells.get(i);
            // The backing cell is one step further along the player's facing, behind the frame as
            // the player sees it.
            BlockPos wallCell = cell.relative(facing);
            // Clear replaceable blocks (grass, flowers, ...) out of the frame's cell.
            BlockState occupant = level.getBlockState(cell);
            if (!occupant.isAir() && occupant.canBeReplaced()) {
                level.setBlock(cell, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
                filled++;
            }
            Item item = items.get(i);
            // The frame faces opposite the player's facing, so it points back toward the player.
            ItemFrame frame = new ItemFrame(level, cell, facing.getOpposite());
            frame.setItem(new ItemStack(item));
            // Item frames need a solid backing block; place stone behind the frame when the
            // backing cell is replaceable.
            if (!frame.survives()) {
                // The frame can't stay and a non-replaceable block occupies the backing cell, so
                // the cell is skipped. A replaced occupant stays removed and stays counted in
                // filled.
                BlockState backing = level.getBlockState(wallCell);
                if (!backing.canBeReplaced()) {
                    skipped++;
                    continue;
                }
                level.setBlock(wallCell, Blocks.STONE.defaultBlockState(), Block.UPDATE_ALL);
                filled++;
                // Stone is placed, yet the frame may still fail survives(). The stone then stays
                // in place and stays counted.
                if (!frame.survives()) {
                    skipped++;
                    continue;
                }
            }
            if (spawn(level, frame)) {
                placed++;
            } else {
                skipped++;
            }
        }

        // Lambdas need effectively final copies of the counters.
        final int finalPlaced = placed;
        final int finalSkipped = skipped;
        final int finalFilled = filled;
        source.sendSuccess(() -> Component.literal(String.format(
                "Gallery: %d/%d frames with model mode on, %d skipped, %d blocks changed (%d old frames cleared), %dx%d wall.",
                finalPlaced, items.size(), finalSkipped, finalFilled, cleared, COLUMNS, rows())), false);
        if (skipped > 0) {
            source.sendSuccess(() -> Component.literal(
                    "Skipped cells had no solid backing and no replaceable block; clear the space and rebuild."), false);
        }
        return placed;
    }

    /**
     * Acts on every item frame in the cells, fixed or not, unlike clear, which removes only fixed
     * frames. The player must stand and face as during build to hit the same cells.
     */
    private static int model(CommandSourceStack source, boolean on) throws CommandSyntaxException {
        ServerPlayer player = source.getPlayerOrException();
        ServerLevel level = player.level();
        int count = 0;
        for (BlockPos cell : cells(player)) {
            for (ItemFrame frame : framesAt(level, cell)) {
                // The attachment is stored before stamp and bounce read from the frame.
                FramePose pose = NordeLiaAttachments.get(frame).withModel(on);
                NordeLiaAttachments.set(frame, pose);
                ItemPoseData.stamp(frame, pose);
                FrameSync.bounce(frame);
                count++;
            }
        }
        final int shown = count;
        source.sendSuccess(() -> Component.literal(
                String.format("Model mode %s on %d gallery frames.", on ? "on" : "off", shown)), false);
        return count;
    }

    private static int clear(CommandSourceStack source) throws CommandSyntaxException {
        ServerPlayer player = source.getPlayerOrException();
        ServerLevel level = player.level();
        // Only fixed frames are removed. Plain frames in the same cells stay.
        int removed = clearFrames(level, cells(player));
        source.sendSuccess(() -> Component.literal("Cleared " + removed + " gallery frames."), false);
        return removed;
    }

    /**
     * Needs no player, because only the catalog is read. A failed write is only reported, and the
     * item count is still returned.
     */
    private static int list(CommandSourceStack source) {
        List<Item> items = FormCatalog.items();
        Map<FormCatalog.Kind, Integer> counts = new EnumMap<>(FormCatalog.Kind.class);
        StringBuilder dump = new StringBuilder();
        dump.append("# Item Frame Poser gallery list\n");
        dump.append("# ").append(items.size()).append(" items, ").append(COLUMNS).append(" columns x ").append(rows())
                .append(" rows\n");
        dump.append("# column\trow\tkind\titem\n");
        for (int i = 0; i < items.size(); i++) {
            Item item = items.get(i);
            FormCatalog.Kind kind = FormCatalog.kind(item);
            counts.merge(kind, 1, Integer::sum);
            // Grid coordinates are 1-based and match the cells() order: item 33 (i = 32) is column
            // 1, row 2.
            dump.append(i % COLUMNS + 1).append('\t').append(i / COLUMNS + 1).append('\t')
                    .append(kind.label()).append('\t').append(FormCatalog.id(item)).append('\n');
        }
        Path file = source.getServer().getWorldPath(LevelResource.ROOT).resolve("nordelia-gallery.txt");
        boolean written;
        try {
            // Default options create the file or truncate an existing one, so each run replaces
            // the previous list.
            Files.writeString(file, dump.toString());
            written = true;
        } catch (IOException exception) {
            written = false;
        }
        final boolean ok = written;
        source.sendSuccess(() -> Component.literal(String.format(
                "%d items: %d blocks, %d armor, %d entity, %d item-only.", items.size(),
                counts.getOrDefault(FormCatalog.Kind.BLOCK, 0), counts.getOrDefault(FormCatalog.Kind.ARMOR, 0),
                counts.getOrDefault(FormCatalog.Kind.ENTITY, 0), counts.getOrDefault(FormCatalog.Kind.ITEM, 0))), false);
        source.sendSuccess(() -> Component.literal(
                ok ? "Full list written to " + file : "Could not write " + file), false);
        return items.size();
    }

    /**
     * World positions of the gallery wall for {@code player}: an anchor {@link #DISTANCE} blocks in
     * front of the player, then {@value #COLUMNS} columns x {@link #rows()} rows in row-major order
     * (item {@code i} sits at column {@code i % COLUMNS} counted from the left edge, row
     * {@code i / COLUMNS}), columns running along the player's right. Item {@code i}'s frame occupies
     * {@code cells(...).get(i)}.
     */
    private static List<BlockPos> cells(ServerPlayer player) {
        return cells(player.blockPosition(), player.getDirection());
    }

    /** {@link #cells(ServerPlayer)} with explicit anchor coordinates, using the current wall dimensions. */
    public static List<BlockPos> cells(BlockPos origin, Direction facing) {
        return cells(origin, facing, COLUMNS, rows());
    }

    /** {@link #cells(ServerPlayer)} with explicit anchor coordinates and wall dimensions. */
    public static List<BlockPos> cells(BlockPos origin, Direction facing, int columns, int rows) {
        BlockPos anchor = origin.relative(facing, DISTANCE);
        Direction right = facing.getClockWise();
        // For 32 columns the slides run -16..15, so the left side has one more column than the
        // right. An odd count such as 5 gives -2..2, which is centered.
        int left = -(columns / 2);
        List<BlockPos> cells = new ArrayList<>(columns * rows);
        // Rows stack upward from the anchor height, so item 0 is at the bottom left.
        for (int row = 0; row < rows; row++) {
            for (int column = 0; column < columns; column++) {
                int slide = left + column;
                // Player facing is horizontal, so right has no Y step. Only its X and Z scale the
                // slide; facing north, column 0 sits 16 blocks west of the anchor.
                cells.add(anchor.offset(right.getStepX() * slide, row, right.getStepZ() * slide));
            }
        }
        return cells;
    }

    /** Discards all gallery frames (fixed frames) in the given cells; returns how many were removed. */
    private static int clearFrames(ServerLevel level, List<BlockPos> cells) {
        int removed = 0;
        for (BlockPos cell : cells) {
            for (ItemFrame frame : framesAt(level, cell)) {
                // Only frames marked fixed belong to the gallery. Any other frame in a cell is
                // left alone.
                if (!((ItemFrameAccessor) frame).nordelia$isFixed()) {
                    continue;
                }
                frame.discard();
                removed++;
            }
        }
        return removed;
    }

    private static List<ItemFrame> framesAt(ServerLevel level, BlockPos pos) {
        return level.getEntitiesOfClass(ItemFrame.class,
                new AABB(pos.getX(), pos.getY(), pos.getZ(), pos.getX() + 1, pos.getY() + 1, pos.getZ() + 1),
                frame -> frame.blockPosition().equals(pos));
    }

    private static boolean spawn(ServerLevel level, ItemFrame frame) {
        // Reset the item rotation before the frame is added to the world.
        frame.setRotation(0);
        frame.setPermanentlyInvulnerable(true);
        ((ItemFrameAccessor) frame).nordelia$setFixed(true);
        FramePose pose = FramePose.IDENTITY.withFixed(true).withInvulnerable(true).withModel(true);
        NordeLiaAttachments.set(frame, pose);
        ItemPoseData.stamp(frame, pose);
        // When the add fails, the frame never enters the world and is counted as skipped. Any
        // stone already placed behind it stays.
        if (!level.addFreshEntity(frame)) {
            return false;
        }
        // These calls run only for a frame that is now in the world.
        FrameProxy.reconcile(frame);
        FrameSync.bounce(frame);
        return true;
    }
}
