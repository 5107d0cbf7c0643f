// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

/**
 * Each block has a single state, unlike Minecraft's, which can have many.
 */
public class Block {
    public final String id;
    private final BlockState defaultState = new BlockState(this);

    public Block(String id) { this.id = id; }

    public BlockState m_49966_() { return defaultState; }
}
