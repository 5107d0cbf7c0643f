// Stand-in for Minecraft 1.20.1's DamageType: only what this mod calls (a key names it).
package net.minecraft.world.damagesource;

public final class DamageType {
    private DamageType() {}
}
