// Stand-in for Minecraft.
package net.minecraft.sounds;

import net.minecraft.resources.*;

public interface SoundEvents {
  SoundEvent ITEM_FRAME_ADD_ITEM = of("entity.item_frame.add_item");
  SoundEvent ITEM_FRAME_REMOVE_ITEM = of("entity.item_frame.remove_item");
  SoundEvent ITEM_FRAME_ROTATE_ITEM = of("entity.item_frame.rotate_item");
  SoundEvent GLOW_ITEM_FRAME_ADD_ITEM = of("entity.glow_item_frame.add_item");
  SoundEvent GLOW_ITEM_FRAME_REMOVE_ITEM = of("entity.glow_item_frame.remove_item");
  SoundEvent GLOW_ITEM_FRAME_ROTATE_ITEM = of("entity.glow_item_frame.rotate_item");
  /**
   * Not registered, unlike Minecraft, which adds each to the sound registry.
   */
  private static SoundEvent of(String path) { return new SoundEvent(Identifier.withDefaultNamespace(path)); }
}
