// Stand-in for Minecraft's DamageSources.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSources {
    public DamageSource m_269425_() { return new DamageSource(DamageTypes.MAGIC, null); }

    /**
     * Minecraft has separate player and mob attack methods rather than this flag.
     */
    public DamageSource attack(Entity attacker, boolean player) {
        return new DamageSource(player ? DamageTypes.PLAYER_ATTACK : DamageTypes.MOB_ATTACK, attacker);
    }

    public DamageSource genericKill() { return new DamageSource(DamageTypes.GENERIC_KILL, null); }
}
