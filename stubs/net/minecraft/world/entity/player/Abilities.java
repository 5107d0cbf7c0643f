// Stand-in for Minecraft's Abilities.
package net.minecraft.world.entity.player;

/**
 * Holds three flags, where Minecraft's class also keeps speeds and saves to NBT.
 */
public class Abilities {
    public boolean f_35935_;
    public boolean f_35936_;
    public boolean instabuild;

    public void copyFrom(Abilities other) {
        f_35935_ = other.f_35935_;
        f_35936_ = other.f_35936_;
        instabuild = other.instabuild;
    }
}
