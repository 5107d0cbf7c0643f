// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.ItemCooldowns;

public class ServerPlayer extends Player {
    public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl();
    public final List<ServerBossEvent> bossBars = new ArrayList<>();

    /**
     * Takes only a level, while Minecraft's ServerPlayer is built from a server, a level and a
     * game profile.
     */
    public ServerPlayer(ServerLevel level) { super(level, new Inventory(), new ItemCooldowns()); }
}
