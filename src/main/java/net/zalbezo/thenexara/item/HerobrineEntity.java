/*
 * A flying boss mob that shows a purple boss bar to the players it is told about. Each living call
 * chases targets that are above it, sometimes teleports to far targets, and periodically hits a
 * player target with effects and a random message. Its death runs a timed sequence before removal,
 * it drops a fixed set of item stacks, and it ignores three damage types.
 */
package net.zalbezo.thenexara.item;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class HerobrineEntity extends Monster {
    /**
     * Counts living calls that had a target and keeps its count when the target changes. It resets
     * only on reaching 200.
     */
    private int jumpscareTicker = 0;
    /**
     * A single bar per entity, created with its text, purple colour and progress overlay, with
     * m_7003_(true) applied before the cast.
     */
    private final ServerBossEvent bossEvent = (ServerBossEvent) new ServerBossEvent(
            Component.m_237113_("HEROBRINE"),
            BossEvent.BossBarColor.PURPLE,
            BossEvent.BossBarOverlay.PROGRESS
    ).m_7003_(true);

    public HerobrineEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
        this.m_5825_();
        // Replaces the default move control with a FlyingMoveControl (20, true), which works with
        // the flying navigation from m_6037_.
        this.f_21342_ = new FlyingMoveControl(this, 20, true);
    }

    @Override
    public void m_6457_(ServerPlayer player) {
        super.m_6457_(player);
        // The bar is shown only to players passed to this override and hidden again through
        // m_6452_, so its audience follows these two callbacks.
        bossEvent.m_6543_(player);
    }

    @Override
    public void m_6452_(ServerPlayer player) {
        super.m_6452_(player);
        bossEvent.m_6539_(player);
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        this.m_20095_();
        // Progress is health over max health. It is pushed before the early return
        // so it updates on every call.
        bossEvent.m_142711_(this.m_21223_() / this.m_21233_());

        // If m_21224_() is true, no chasing, teleporting or jumpscare happens.
        if (this.m_21224_()) return;

        if (!this.m_9236_().m_5776_()) {
            LivingEntity target = this.m_5448_();
            if (target != null) {
                // Fly straight towards targets that are above
                if (target.m_20186_() > this.m_20186_() + 2.0) {
                    // While the target is more than 2 blocks higher, the flag is set and the
                    // velocity is replaced by the unit direction to the target scaled to 0.3 per
                    // call. For a target 10 blocks straight up, the velocity becomes (0, 0.3, 0).
                    this.m_20242_(true);
                    Vec3 moveDir = target.m_20182_().m_82546_(this.m_20182_()).m_82541_();
                    this.m_20256_(moveDir.m_82490_(0.3));
                } else {
                    this.m_20242_(false);
                }

                // Roughly a 1-in-30 chance per call once the target is over 12 blocks away.
                if (this.m_20280_(target) > 144.0 && this.f_19796_.m_188503_(30) == 0) {
                    this.m_6021_(target.m_20185_(), target.m_20186_(), target.m_20189_());
                }

                jumpscareTicker++;
                // At 200 counted calls, a Player target gets effects for 100 ticks at amplifier 0
                // and 160 ticks at amplifier 1, plus one message. The counter resets even when the
                // target is not a player.
                if (jumpscareTicker >= 200) {
                    if (target instanceof Player player) {
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 100, 0));
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 160, 1));
                        sendGlitchMessages(player);
                    }
                    jumpscareTicker = 0;
                }
            }
        }
    }

    @Override
    protected void m_6153_() {
        // The effects below run from tick 10 to tick 80 of dying, inclusive. The client spawns 6
        // particles per call. The server plays a sound on multiples of 10, which happens 8 times.
        ++this.f_20919_;
        // Each call during dying forces the velocity to (0, 0.1, 0), sets the flag and pins the
        // bar at zero.
        this.m_20334_(0.0, 0.1, 0.0);
        this.m_20242_(true);
        this.bossEvent.m_142711_(0.0F);

        if (this.f_20919_ >= 10 && this.f_20919_ <= 80) {
            if (this.m_9236_().m_5776_()) {
                for (int i = 0; i < 3; i++) {
                    this.m_9236_().m_7106_(ParticleTypes.f_123813_, this.m_20208_(0.5), this.m_20187_(), this.m_20262_(0.5), 0.0, 0.0, 0.0);
                    this.m_9236_().m_7106_(ParticleTypes.f_123747_, this.m_20208_(0.5), this.m_20187_(), this.m_20262_(0.5), 0.0, 0.0, 0.0);
                }
            } else if (this.f_20919_ % 10 == 0) {
                this.m_9236_().m_5594_(null, this.m_20183_(), SoundEvents.f_11894_, SoundSource.HOSTILE, 1.0F, 0.5F);
            }
        }

        // From the 100th call on, the server plays the final sound, calls m_21226_ and removes the
        // entity with reason KILLED. This ends the sequence 20 calls after the last effect call at
        // 80.
        if (this.f_20919_ >= 100 && !this.m_9236_().m_5776_()) {
            this.m_9236_().m_5594_(null, this.m_20183_(), SoundEvents.f_11913_, SoundSource.HOSTILE, 2.0F, 1.0F);
            this.m_21226_();
            this.m_142687_(Entity.RemovalReason.KILLED);
        }
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Overrides five attributes on top of the Monster base values. The first is set to 1000.0,
        // which is also the denominator used for bar progress.
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 1000.0)
                .m_22268_(Attributes.f_22281_, 15.0)
                .m_22268_(Attributes.f_22279_, 0.45)
                .m_22268_(Attributes.f_22280_, 0.7)
                .m_22268_(Attributes.f_22277_, 128.0);
    }

    @Override
    protected PathNavigation m_6037_(Level level) {
        FlyingPathNavigation navigation = new FlyingPathNavigation(this, level);
        // Flying navigation with m_7008_(true) gives path following that matches the
        // FlyingMoveControl set in the constructor.
        navigation.m_7008_(true);
        return navigation;
    }

    private void sendGlitchMessages(Player player) {
        String[] messages = {
                "§4SYSTEM_FAILURE",
                "§4> YOU THINK YOU WON?",
                "§0§k ERROR_DEATH",
                "§4> I WILL RETURN"
        };
        // The index is drawn with the array length as the bound, so adding or removing strings
        // keeps the pick within range.
        player.m_5661_(Component.m_237113_(messages[this.f_19796_.m_188503_(messages.length)]), false);
    }

    @Override
    protected void m_7472_(DamageSource source, int looting, boolean hitByPlayer) {
        // The base drops come first, then ten fixed stacks: six with counts 3, 1, 5, 1, 1 and 16,
        // and four single items.
        super.m_7472_(source, looting, hitByPlayer);

        this.m_19983_(new ItemStack(Items.f_41959_, 3));
        this.m_19983_(new ItemStack(Items.f_42791_, 1));
        this.m_19983_(new ItemStack(Items.f_41912_, 5));
        this.m_19983_(new ItemStack(Items.f_42393_, 1));
        this.m_19983_(new ItemStack(Items.f_42686_, 1));
        this.m_19983_(new ItemStack(Items.f_42616_, 16));

        this.m_19983_(new ItemStack(Items.f_42476_));
        this.m_19983_(new ItemStack(Items.f_42477_));
        this.m_19983_(new ItemStack(Items.f_42478_));
        this.m_19983_(new ItemStack(Items.f_42479_));
    }

    @Override
    protected void m_8099_() {
        // Lower numbers are higher priority, so floating beats melee, melee beats strolling, and
        // looking at players comes last. The one target goal picks the nearest player.
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2, false));
        this.f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, 1.0));
        this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 64.0F));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    public boolean m_6673_(DamageSource source) {
        // Returns true for the three listed damage types and otherwise defers to the base rule.
        return source.m_276093_(DamageTypes.f_268450_) || source.m_276093_(DamageTypes.f_268631_) || source.m_276093_(DamageTypes.f_268468_) || super.m_6673_(source);
    }
}
