// Stand-in for Minecraft's BlockDisplayContext: how a block model is shown.
package net.minecraft.client.renderer.block.model;

public class BlockDisplayContext {
    public static BlockDisplayContext create() {
        return new BlockDisplayContext();
    }
}
