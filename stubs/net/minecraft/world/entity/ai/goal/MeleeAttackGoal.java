// Stand-in for Minecraft's MeleeAttackGoal.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MeleeAttackGoal extends Goal {
    private final Mob mob;
    private int ticksUntilNextAttack;

    /**
     * Ignores speed and follow flags and never moves the mob, using a fixed two-block reach
     * instead of Minecraft's size-based one.
     */
    public MeleeAttackGoal(Mob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) { this.mob = mob; }

    @Override
    public void tick() {
        ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
        LivingEntity target = mob.m_5448_();
        if (target != null && target.m_6084_() && mob.m_20270_(target) <= 2.0F && ticksUntilNextAttack == 0) {
            target.m_6469_(mob.m_269291_().attack(mob, false), (float) mob.m_21051_(Attributes.f_22281_).getValue());
            ticksUntilNextAttack = 20;
        }
    }
}
