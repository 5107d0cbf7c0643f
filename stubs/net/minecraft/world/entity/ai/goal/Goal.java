// Stand-in for Minecraft 1.20.1's Goal: a goal that the stand-in does not act on keeps its values.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
    public void tick() {}
}
