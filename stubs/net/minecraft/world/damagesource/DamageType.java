// Stand-in for Minecraft 1.20.1's DamageType.
package net.minecraft.world.damagesource;

public final class DamageType {
    private DamageType() {}
}
