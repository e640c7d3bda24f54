// Stand-in for Minecraft's BlockEntityRenderState: the block state and light of a block entity.
package net.minecraft.client.renderer.blockentity.state;

import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityRenderState {
    public BlockState blockState;
    public int lightCoords;
}
