// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean m_150930_(Item item) { return !m_41619_() && this.item == item; }

    public boolean m_41619_() { return item == null || count <= 0; }

    /**
     * Gives null for an empty stack, where Minecraft's returns the air item.
     */
    public Item m_41720_() { return m_41619_() ? null : item; }

    public void m_41774_(int amount) { count -= amount; }

    public CompoundTag m_41783_() { return tag; }

    public CompoundTag m_41784_() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    @Override
    public String toString() { return m_41619_() ? "empty" : item + " x" + count + (tag == null ? "" : " " + tag); }
}
