// Stand-in for Minecraft's NearestAttackableTargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    private final Mob mob;
    private final Class<T> targetType;
    private final boolean mustSee;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        this.mob = mob;
        this.targetType = targetType;
        this.mustSee = mustSee;
    }

    /**
     * Picks the nearest target again every tick and ignores mustSee, where Minecraft's goal
     * searches only at random intervals and can require sight.
     */
    @Override
    public void tick() {
        double range = mob.m_21051_(Attributes.f_22277_).getValue();
        mob.setTarget(mob.m_9236_().m_45976_(targetType, mob.m_20191_().m_82400_(range)).stream()
                .filter(e -> e != mob && e.m_6084_() && !(e instanceof Player p && p.m_7500_()) && mob.m_20270_(e) <= range)
                .min(Comparator.comparingDouble(mob::m_20280_)).orElse(null));
    }
}
