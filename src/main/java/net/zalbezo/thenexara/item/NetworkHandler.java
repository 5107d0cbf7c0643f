/*
 * Owns the mod's single network channel, "thenexara:main", and binds three packet types to it
 * through their encode, decode and handle methods.
 */
package net.zalbezo.thenexara.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkHandler {
    /**
     * Both sides must report this same string; a peer with any other value is refused by the two
     * checks below.
     */
    private static final String PROTOCOL = "1";
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("thenexara", "main"),
            () -> PROTOCOL,
            version -> PROTOCOL.equals(version),
            version -> PROTOCOL.equals(version)
    );

    /**
     * The numbers 0, 1 and 2 identify each packet type on the wire, so both sides must register
     * the same classes under the same numbers, and this must run before any message is sent.
     */
    public static void register() {
        CHANNEL.registerMessage(0, FutureJumpPacket.class, FutureJumpPacket::encode, FutureJumpPacket::decode, FutureJumpPacket::handle);
        CHANNEL.registerMessage(1, BeastTransformPacket.class, BeastTransformPacket::encode, BeastTransformPacket::decode, BeastTransformPacket::handle);
        CHANNEL.registerMessage(2, MorphSyncPacket.class, MorphSyncPacket::encode, MorphSyncPacket::decode, MorphSyncPacket::handle);
    }

    public static void sendToServer(Object msg) {
        CHANNEL.sendToServer(msg);
    }
}
