// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDropsEvent;

public class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes;
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private final ItemStack[] hands = {ItemStack.f_41583_, ItemStack.f_41583_};
    private float health;
    public float f_20883_, f_20884_, f_20885_, f_20886_;
    public boolean f_20911_;
    public int f_20913_;
    public int f_20919_;
    public float f_20921_;
    public final WalkAnimationState f_267362_ = new WalkAnimationState();

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        if (type.attributes == null) throw new IllegalStateException("No attributes registered for " + EntityType.m_20613_(type));
        this.attributes = type.attributes.createInstances();
        this.health = m_21233_();
    }

    @Override
    public void tick() {
        effects.values().removeIf(effect -> !effect.tick());
        super.tick();
        if (m_21224_()) m_6153_();
        m_8107_();
    }

    public void m_8107_() {
        if (f_20911_ && ++f_20913_ >= 6) {
            f_20913_ = 0;
            f_20911_ = false;
        }
        f_20921_ = f_20913_ / 6.0F;
    }

    protected void m_6153_() {
        if (++f_20919_ >= 20 && !m_9236_().m_5776_()) m_142687_(RemovalReason.KILLED);
    }

    /**
     * No armor, resistance or hurt cooldown applies here, unlike Minecraft; the full amount comes
     * off health.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_6673_(source) || m_21224_()) return false;
        health = Math.max(0, health - amount);
        if (health <= 0) die(source);
        return true;
    }

    private void die(DamageSource source) {
        if (m_9236_().m_5776_()) return;
        capturedDrops = new ArrayList<>();
        m_7472_(source, 0, source.getEntity() != null);
        Collection<ItemEntity> drops = capturedDrops;
        capturedDrops = null;
        if (!MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, drops))) drops.forEach(m_9236_()::m_7967_);
    }

    protected void m_7472_(DamageSource source, int looting, boolean hitByPlayer) {
        if (m_6095_().drop != null) m_19983_(new ItemStack(m_6095_().drop));
    }

    public void m_21226_() {
        Entity orb = EntityType.EXPERIENCE_ORB.m_20615_(m_9236_());
        orb.m_6034_(m_20185_(), m_20186_(), m_20189_());
        m_9236_().m_7967_(orb);
    }

    @Override
    public void m_6074_() { m_6469_(m_269291_().genericKill(), Float.MAX_VALUE); }

    @Override
    public boolean m_6084_() { return super.m_6084_() && health > 0; }

    public float m_21223_() { return health; }

    /**
     * Caps only at the maximum; Minecraft also clamps below at zero.
     */
    public void setHealth(float health) { this.health = Math.min(health, m_21233_()); }

    public float m_21233_() { return (float) m_21051_(Attributes.f_22276_).getValue(); }

    public boolean m_21224_() { return health <= 0; }

    public void m_5634_(float amount) {
        if (health > 0) setHealth(health + amount);
    }

    public AttributeInstance m_21051_(Attribute attribute) { return attributes.get(attribute); }

    public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }

    public boolean m_7292_(MobEffectInstance instance) {
        // Replaces any existing instance of the effect, where Minecraft merges it with the one
        // already active.
        return effects.put(instance.getEffect(), instance) != instance;
    }

    public boolean m_21195_(MobEffect effect) { return effects.remove(effect) != null; }

    public boolean m_21219_() {
        boolean any = !effects.isEmpty();
        effects.clear();
        return any;
    }

    public Collection<MobEffectInstance> getActiveEffects() { return List.copyOf(effects.values()); }

    public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }

    public void m_21008_(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }

    public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }

    public boolean m_21055_(Item item) { return m_21205_().m_150930_(item) || hands[1].m_150930_(item); }

    /**
     * Ignores the partial tick, which Minecraft uses to blend with the previous tick's value.
     */
    public float m_21324_(float partialTick) { return f_20921_; }
}
