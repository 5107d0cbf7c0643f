// Stand-in for Minecraft's ResourceKey.
package net.minecraft.resources;

public class ResourceKey<T> {
    private final ResourceLocation location;

    /**
     * Holds only a location with no registry name, unlike Minecraft's ResourceKey.
     */
    public ResourceKey(String id) { this.location = new ResourceLocation(id); }

    public ResourceLocation location() { return location; }

    @Override
    public String toString() { return location.toString(); }
}
