// Stand-in for Minecraft.
package net.minecraft.client.renderer.blockentity;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.level.block.entity.*;

public final class BlockEntityRenderers {
  private static final Map<BlockEntityType<?>, Supplier<? extends BlockEntityRenderer<?, ?>>> PROVIDERS =
      new HashMap<>(Map.of(BlockEntityType.CHEST, ChestRenderer::new));

  /**
   * Providers are plain suppliers; Minecraft's providers receive a renderer context.
   */
  public static void register(BlockEntityType<?> type, Supplier<? extends BlockEntityRenderer<?, ?>> provider) {
    PROVIDERS.put(type, provider);
  }

  public static Map<BlockEntityType<?>, BlockEntityRenderer<?, ?>> createEntityRenderers() {
    var renderers = new HashMap<BlockEntityType<?>, BlockEntityRenderer<?, ?>>();
    PROVIDERS.forEach((type, provider) -> renderers.put(type, provider.get()));
    return renderers;
  }
}
