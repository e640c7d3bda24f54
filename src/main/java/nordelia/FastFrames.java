/*
 * Recognises the plain and glowing frame blocks registered under the fastitemframes namespace, and
 * reads or copies block-state properties by name. Property access matches on names rather than on
 * Property objects. That lets it work between states of different blocks, and it falls back
 * quietly when a property is missing or holds another type.
 */
package nordelia;

import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public final class FastFrames {
    private static final Identifier PLAIN = Identifier.fromNamespaceAndPath("fastitemframes", "item_frame");
    private static final Identifier GLOW = Identifier.fromNamespaceAndPath("fastitemframes", "glow_item_frame");

    private FastFrames() {
    }

    public static boolean isFrameBlock(BlockState state) {
        Block block = state.getBlock();
        // frameBlock yields air when a frame block is not registered, so without the air test
        // every air state would count as a frame.
        return block != Blocks.AIR && (block == frameBlock(false) || block == frameBlock(true));
    }

    public static boolean isGlowFrame(BlockState state) {
        return state.getBlock() != Blocks.AIR && state.getBlock() == frameBlock(true);
    }

    public static Block frameBlock(boolean glowing) {
        return BuiltInRegistries.BLOCK.getOptional(glowing ? GLOW : PLAIN).orElse(Blocks.AIR);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static BlockState copySharedProperties(BlockState from, BlockState to) {
        // Copies each value of from onto the same-named property of to when that value is allowed
        // there. For example, facing=north carries over only if to has a facing property that
        // lists north. Properties with no match keep to's own value.
        for (Property<?> source : from.getProperties()) {
            for (Property<?> target : to.getProperties()) {
                Comparable value = from.getValue(source);
                if (target.getName().equals(source.getName()) && target.getPossibleValues().contains(value)) {
                    to = to.setValue((Property) target, value);
                }
            }
        }
        return to;
    }

    public static Direction dirValue(BlockState state, String propertyName, Direction fallback) {
        return value(state, propertyName, Direction.class, fallback);
    }

    public static boolean boolValue(BlockState state, String propertyName, boolean fallback) {
        return value(state, propertyName, Boolean.class, fallback);
    }

    public static int intValue(BlockState state, String propertyName, int fallback) {
        return value(state, propertyName, Integer.class, fallback);
    }

    /**
     * Returns the first same-named property whose value is of the requested type, so asking
     * intValue for a Direction-valued property gives the fallback.
     */
    private static <T> T value(BlockState state, String propertyName, Class<T> type, T fallback) {
        for (Property<?> property : state.getProperties()) {
            if (property.getName().equals(propertyName) && type.isInstance(state.getValue(property))) {
                return type.cast(state.getValue(property));
            }
        }
        return fallback;
    }
}
