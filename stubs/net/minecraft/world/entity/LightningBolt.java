// Stand-in for Minecraft's LightningBolt.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
    public LightningBolt(EntityType<LightningBolt> type, Level level) { super(type, level); }

    /**
     * Removed on its first tick; Minecraft's bolt lasts several ticks.
     */
    @Override
    public void tick() { m_146870_(); }
}
