// Stand-in for Minecraft 1.20.1's SimpleParticleType.
package net.minecraft.core.particles;

public class SimpleParticleType {
    public final String id;

    public SimpleParticleType(String id) { this.id = id; }
}
