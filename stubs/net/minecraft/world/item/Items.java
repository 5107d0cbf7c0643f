// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only a few items, where Minecraft's class has every vanilla one.
 */
public class Items {
    public static final Item f_42409_ = register("flint_and_steel", item());
    public static final Item f_41959_ = register("diamond_block", item());
    public static final Item f_42791_ = register("netherite_block", item());
    public static final Item f_41912_ = register("gold_block", item());
    public static final Item f_42393_ = register("netherite_sword", new SwordItem(Tiers.NETHERITE, 3, -2.4F, new Item.Properties().m_41486_()));
    public static final Item f_42686_ = register("nether_star", item());
    public static final Item f_42616_ = register("emerald", item());
    public static final Item f_42476_ = register("golden_helmet", item());
    public static final Item f_42477_ = register("golden_chestplate", item());
    public static final Item f_42478_ = register("golden_leggings", item());
    public static final Item f_42479_ = register("golden_boots", item());

    static {
        // These get no fields, unlike in Minecraft's class.
        for (String id : new String[] {"rotten_flesh", "feather", "string"}) register(id, item());
    }

    private static Item item() { return new Item(new Item.Properties()); }

    private static Item register(String id, Item item) {
        ForgeRegistries.ITEMS.register(new ResourceLocation(id), item);
        return item;
    }
}
