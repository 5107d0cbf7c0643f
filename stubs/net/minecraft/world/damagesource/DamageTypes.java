// Stand-in for Minecraft's DamageTypes.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;

/**
 * Keys here are built from bare strings, without the damage type registry that Minecraft's keys
 * are tied to.
 */
public class DamageTypes {
    public static final ResourceKey<DamageType> f_268450_ = new ResourceKey<>("lightning_bolt");
    public static final ResourceKey<DamageType> f_268468_ = new ResourceKey<>("on_fire");
    public static final ResourceKey<DamageType> f_268631_ = new ResourceKey<>("in_fire");
    public static final ResourceKey<DamageType> MAGIC = new ResourceKey<>("magic");
    public static final ResourceKey<DamageType> PLAYER_ATTACK = new ResourceKey<>("player_attack");
    public static final ResourceKey<DamageType> MOB_ATTACK = new ResourceKey<>("mob_attack");
    public static final ResourceKey<DamageType> GENERIC_KILL = new ResourceKey<>("generic_kill");
}
