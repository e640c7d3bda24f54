package nordelia;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.Container;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * Registers a persistent, network-synced item data component holding a FramePose. It writes a pose
 * onto the item a frame shows: an entity frame's item, or slot 0 of a block entity that is a
 * Container.
 */
public final class ItemPoseData {
    public static final DataComponentType<FramePose> POSE = Registry.register(BuiltInRegistries.DATA_COMPONENT_TYPE,
            Identifier.fromNamespaceAndPath(NordeLia.MOD_ID, "pose"), DataComponentType.<FramePose>builder()
                    .persistent(FramePose.CODEC).networkSynchronized(FramePose.STREAM_CODEC).build());

    private ItemPoseData() {
    }

    public static void stamp(ItemFrame frame, FramePose pose) {
        stamp(frame.getItem(), pose);
    }

    public static void stamp(BlockEntity be, FramePose pose) {
        // Block entities that are not containers, or that have no slots, are left untouched.
        if (be instanceof Container container && container.getContainerSize() > 0) {
            stamp(container.getItem(0), pose);
        }
    }

    private static void stamp(ItemStack stack, FramePose pose) {
        // With an empty frame nothing is stamped; PoseEditPayload still stores the pose as an
        // attachment.
        if (!stack.isEmpty()) {
            stack.set(POSE, pose);
        }
    }
}
