// Stand-in for Minecraft's LocalPlayer.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
    public LocalPlayer(ClientLevel level, ServerPlayer server) {
        // Shares the server player's inventory and cooldowns instead of holding client copies that
        // packets keep in sync.
        super(level, server.getInventory(), server.m_36335_());
        this.id = server.m_19879_();
        m_150110_().copyFrom(server.m_150110_());
    }

    public void follow(ServerPlayer server) {
        m_7678_(server.m_20185_(), server.m_20186_(), server.m_20189_(), server.m_146908_(), server.m_146909_());
        m_20260_(server.m_6144_());
        m_6853_(server.m_20096_());
    }
}
