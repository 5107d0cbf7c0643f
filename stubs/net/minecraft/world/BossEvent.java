// Stand-in for Minecraft's BossEvent.
package net.minecraft.world;

import net.minecraft.network.chat.Component;

public abstract class BossEvent {
    public final Component name;
    protected float progress = 1.0F;

    protected BossEvent(Component name, BossBarColor color, BossBarOverlay overlay) { this.name = name; }

    public float getProgress() { return progress; }

    /**
     * Ignores the flag, which Minecraft stores.
     */
    public BossEvent m_7003_(boolean darken) { return this; }

    public enum BossBarColor { PURPLE }

    public enum BossBarOverlay { PROGRESS }
}
