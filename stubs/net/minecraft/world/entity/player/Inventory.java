// Stand-in for Minecraft's Inventory.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    /**
     * Nine slots, where Minecraft's has thirty-six plus armor and offhand.
     */
    public final ItemStack[] items = new ItemStack[9];
    public int selected;

    public Inventory() { Arrays.fill(items, ItemStack.f_41583_); }
}
