// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

/**
 * Each constant is a new SoundEvent built from its id string and is never registered, unlike
 * Minecraft, which registers its sound events.
 */
public class SoundEvents {
    public static final SoundEvent f_11735_ = new SoundEvent("entity.bat.takeoff");
    public static final SoundEvent f_11736_ = new SoundEvent("block.beacon.activate");
    public static final SoundEvent f_11738_ = new SoundEvent("block.beacon.deactivate");
    public static final SoundEvent f_11850_ = new SoundEvent("entity.enderman.scream");
    public static final SoundEvent f_11860_ = new SoundEvent("block.end_portal.spawn");
    public static final SoundEvent f_11894_ = new SoundEvent("entity.ender_dragon.growl");
    public static final SoundEvent f_11913_ = new SoundEvent("entity.generic.explode");
    public static final SoundEvent f_11930_ = new SoundEvent("entity.firework_rocket.large_blast");
    public static final SoundEvent f_12089_ = new SoundEvent("entity.lightning_bolt.impact");
    public static final SoundEvent f_12228_ = new SoundEvent("entity.phantom.bite");
    public static final SoundEvent f_12496_ = new SoundEvent("ui.toast.challenge_complete");
    public static final SoundEvent f_12513_ = new SoundEvent("item.totem.use");
    public static final SoundEvent f_12557_ = new SoundEvent("entity.wither.hurt");
    public static final SoundEvent f_12563_ = new SoundEvent("entity.wither.spawn");
    public static final SoundEvent f_12616_ = new SoundEvent("entity.zombie_villager.converted");
    public static final SoundEvent f_144243_ = new SoundEvent("block.amethyst_block.chime");
}
