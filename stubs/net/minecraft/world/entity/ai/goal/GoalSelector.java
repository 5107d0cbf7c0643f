// Stand-in for Minecraft's GoalSelector.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
    private record Wrapped(int priority, Goal goal) {}

    private final List<Wrapped> goals = new ArrayList<>();

    public void m_25352_(int priority, Goal goal) {
        goals.add(new Wrapped(priority, goal));
        goals.sort(Comparator.comparingInt(Wrapped::priority));
    }

    /**
     * Ticks every goal on each call, with none of Minecraft's start checks or flag locking.
     */
    public void tick() { goals.forEach(w -> w.goal().tick()); }
}
