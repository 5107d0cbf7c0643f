// Stand-in for Minecraft's DamageSource.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final ResourceKey<DamageType> type;
    private final Entity attacker;

    public DamageSource(ResourceKey<DamageType> type, Entity attacker) {
        this.type = type;
        this.attacker = attacker;
    }

    /**
     * Compares key objects by identity, while Minecraft checks the key against the type's holder.
     */
    public boolean m_276093_(ResourceKey<DamageType> key) { return type == key; }

    public Entity getEntity() { return attacker; }
}
