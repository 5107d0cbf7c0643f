// Stand-in for Minecraft's WaterAvoidingRandomStrollGoal.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class WaterAvoidingRandomStrollGoal extends Goal {
    /**
     * Ignores its arguments, so the mob never strolls.
     */
    public WaterAvoidingRandomStrollGoal(Mob mob, double speedModifier) {}
}
