// Stand-in for Minecraft 1.20.1's Packet: only what this mod calls. A packet sent to the player's
// client is handled there at once.
package net.minecraft.network.protocol;

public interface Packet<T> {
    void handle();
}
