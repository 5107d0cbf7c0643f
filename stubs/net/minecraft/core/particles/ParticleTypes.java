// Stand-in for Minecraft's ParticleTypes.
package net.minecraft.core.particles;

/**
 * Each constant here is a plain object built from an id string, while Minecraft registers its
 * particle types in a registry.
 */
public class ParticleTypes {
    public static final SimpleParticleType f_123746_ = new SimpleParticleType("soul");
    public static final SimpleParticleType f_123747_ = new SimpleParticleType("flash");
    public static final SimpleParticleType f_123748_ = new SimpleParticleType("happy_villager");
    public static final SimpleParticleType f_123755_ = new SimpleParticleType("large_smoke");
    public static final SimpleParticleType f_123765_ = new SimpleParticleType("squid_ink");
    public static final SimpleParticleType f_123799_ = new SimpleParticleType("dragon_breath");
    public static final SimpleParticleType f_123810_ = new SimpleParticleType("end_rod");
    public static final SimpleParticleType f_123813_ = new SimpleParticleType("explosion");
    public static final SimpleParticleType f_123815_ = new SimpleParticleType("firework");
}
