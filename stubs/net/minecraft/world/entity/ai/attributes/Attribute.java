// Stand-in for Minecraft's Attribute.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
    public final String id;

    public Attribute(String id) { this.id = id; }
}
