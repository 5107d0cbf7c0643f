// Stand-in for Minecraft 1.20.1's SoundEvent.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvent {
    public final ResourceLocation location;

    public SoundEvent(String id) { this.location = new ResourceLocation(id); }
}
