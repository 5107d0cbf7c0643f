// Stand-in for Minecraft's SimpleParticleType.
package net.minecraft.core.particles;

public class SimpleParticleType {
    public final String id;

    public SimpleParticleType(String id) { this.id = id; }
}
