// Stand-in for Minecraft's Mob.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;

public class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector();
    public final GoalSelector f_21346_ = new GoalSelector();
    public MoveControl f_21342_ = new MoveControl(this);
    private LivingEntity target;

    public Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        // The navigation built here is not kept, unlike Minecraft, which stores it as the mob's
        // navigation.
        m_6037_(level);
        m_8099_();
    }

    protected void m_8099_() {}

    protected PathNavigation m_6037_(Level level) { return new PathNavigation(this, level); }

    public LivingEntity m_5448_() { return target; }

    public void setTarget(LivingEntity target) { this.target = target; }

    @Override
    public void m_8107_() {
        if (!m_21224_() && !m_9236_().m_5776_()) {
            f_21346_.tick();
            f_21345_.tick();
        }
        super.m_8107_();
    }
}
