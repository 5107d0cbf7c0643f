// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import java.util.*;

public class Blocks {
    /**
     * Lists only a few blocks, in a plain map keyed by id rather than Minecraft's block registry.
     */
    public static final Map<String, Block> BY_ID = new LinkedHashMap<>();
    public static final Block f_50016_ = register(new Block("air"));
    public static final Block f_50440_ = register(new Block("grass_block"));
    public static final Block DIRT = register(new Block("dirt"));
    public static final Block WATER = register(new Block("water"));
    public static final Block f_50034_ = register(new Block("grass"));
    public static final Block f_50035_ = register(new Block("fern"));
    public static final Block OAK_LOG = register(new Block("oak_log"));
    public static final Block SPRUCE_LOG = register(new Block("spruce_log"));
    public static final Block OAK_LEAVES = register(new Block("oak_leaves"));
    public static final Block f_50746_ = register(new SaplingBlock("oak_sapling", OAK_LOG));
    public static final Block f_50747_ = register(new SaplingBlock("spruce_sapling", SPRUCE_LOG));
    public static final Block f_50652_ = register(new Block("cobblestone"));
    public static final Block f_50705_ = register(new Block("oak_planks"));
    public static final Block f_50398_ = register(new Block("oak_slab"));
    public static final Block f_50185_ = register(new Block("glass_pane"));
    public static final Block f_50134_ = register(new Block("netherrack"));
    public static final Block f_50074_ = register(new Block("gold_block"));

    private static Block register(Block block) {
        BY_ID.put("minecraft:" + block.id, block);
        return block;
    }
}
