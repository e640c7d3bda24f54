// Stand-in for Minecraft.
package net.minecraft.sounds;

import net.minecraft.resources.*;

public final class SoundEvents {
    public static final SoundEvent ITEM_FRAME_ADD_ITEM = of("entity.item_frame.add_item");
    public static final SoundEvent ITEM_FRAME_REMOVE_ITEM = of("entity.item_frame.remove_item");
    public static final SoundEvent ITEM_FRAME_ROTATE_ITEM = of("entity.item_frame.rotate_item");
    public static final SoundEvent GLOW_ITEM_FRAME_ADD_ITEM = of("entity.glow_item_frame.add_item");
    public static final SoundEvent GLOW_ITEM_FRAME_REMOVE_ITEM = of("entity.glow_item_frame.remove_item");
    public static final SoundEvent GLOW_ITEM_FRAME_ROTATE_ITEM = of("entity.glow_item_frame.rotate_item");

    private SoundEvents() {}

    private static SoundEvent of(String path) { return new SoundEvent(Identifier.withDefaultNamespace(path)); }
}
