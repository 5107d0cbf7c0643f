// Stand-in for Minecraft's ItemCooldowns.
package net.minecraft.world.item;

import java.util.*;

public class ItemCooldowns {
    private final Map<Item, Integer> cooldowns = new LinkedHashMap<>();

    public boolean m_41519_(Item item) { return cooldowns.containsKey(item); }

    public void m_41524_(Item item, int ticks) { cooldowns.put(item, ticks); }

    /**
     * Counts each entry down by one per call, while Minecraft compares start and end ticks.
     */
    public void tick() { cooldowns.replaceAll((item, ticks) -> ticks - 1); cooldowns.values().removeIf(ticks -> ticks <= 0); }

    @Override
    public String toString() { return cooldowns.toString(); }
}
