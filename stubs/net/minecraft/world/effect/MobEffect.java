// Stand-in for Minecraft's MobEffect.
package net.minecraft.world.effect;

public class MobEffect {
    public final String id;

    public MobEffect(String id) { this.id = id; }
}
