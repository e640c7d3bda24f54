// Stand-in for Fast Item Frames.
package fastitemframes;

import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;

public final class FastItemFrames {
  public static final Block ITEM_FRAME = register("item_frame");
  public static final Block GLOW_ITEM_FRAME = register("glow_item_frame");

  static {
    BlockEntityRenderers.register(BlockEntityType.register(
        Identifier.fromNamespaceAndPath("fastitemframes", "item_frame"), ItemFrameBlockEntity::new, ITEM_FRAME,
        GLOW_ITEM_FRAME), ItemFrameBlockEntityRenderer::new);
  }

  private static Block register(String path) {
    return Registry.register(BuiltInRegistries.BLOCK, Identifier.fromNamespaceAndPath("fastitemframes", path),
        new ItemFrameBlock());
  }
}
