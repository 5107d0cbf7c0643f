// Stand-in for Minecraft's SaplingBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public class SaplingBlock extends Block implements BonemealableBlock {
    private final Block log;

    public SaplingBlock(String id, Block log) {
        super(id);
        this.log = log;
    }

    /**
     * Each call at once grows four logs topped by one leaf block, with none of Minecraft's stages
     * or chance.
     */
    @Override
    public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        for (int y = 0; y < 4; y++) level.m_7731_(pos.m_6630_(y), log.m_49966_(), 3);
        level.m_7731_(pos.m_6630_(4), Blocks.OAK_LEAVES.m_49966_(), 3);
    }
}
