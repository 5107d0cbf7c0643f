// Stand-in for Minecraft's ClientLevel.
package net.minecraft.client.multiplayer;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    /**
     * Shares the server level's block map, where Minecraft's client level keeps its own synced
     * copy.
     */
    public ClientLevel(ServerLevel server) { super(true, server.blocks()); }

    @Override
    public MinecraftServer m_7654_() { return null; }
}
