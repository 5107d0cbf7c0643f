// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.*;

public class BlockState {
    private final Block block;

    public BlockState(Block block) { this.block = block; }

    public boolean m_60713_(Block b) { return block == b; }

    public Block m_60734_() { return block; }

    /**
     * True only for plain air, not cave or void air as in Minecraft's.
     */
    public boolean m_60795_() { return block == Blocks.f_50016_; }
}
