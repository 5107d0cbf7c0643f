// Stand-in for Minecraft's WalkAnimationState.
package net.minecraft.world.entity;

public class WalkAnimationState {
    private float speed, position;

    public float m_267731_() { return speed; }

    public float m_267756_() { return position; }

    /**
     * Ignores the partial tick.
     */
    public float m_267590_(float partialTick) { return position; }

    public void m_267771_(float speed) { this.speed = speed; }
}
