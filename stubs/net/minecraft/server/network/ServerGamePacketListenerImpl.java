// Stand-in for Minecraft's ServerGamePacketListenerImpl.
package net.minecraft.server.network;

import net.minecraft.network.protocol.Packet;

public class ServerGamePacketListenerImpl {
    /**
     * Runs the packet's handler at once instead of sending it to a client.
     */
    public void m_9829_(Packet<?> packet) { packet.handle(); }
}
