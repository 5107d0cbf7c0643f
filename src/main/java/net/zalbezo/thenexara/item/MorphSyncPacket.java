/*
 * Carries an entity id and a morph id string to the client, which stores the string in that
 * entity's persistent data under "NexaraMorph", the key MorphRenderer reads. encode and decode
 * must keep the same field order: the int first, then the string.
 */
package net.zalbezo.thenexara.item;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

public class MorphSyncPacket {
    private final int playerId;
    private final String morphRes;

    public MorphSyncPacket(int playerId, String morphRes) {
        this.playerId = playerId;
        this.morphRes = morphRes;
    }

    public static void encode(MorphSyncPacket msg, FriendlyByteBuf buffer) {
        buffer.writeInt(msg.playerId);
        buffer.m_130070_(msg.morphRes);
    }

    public static MorphSyncPacket decode(FriendlyByteBuf buffer) {
        return new MorphSyncPacket(buffer.readInt(), buffer.m_130277_());
    }

    /**
     * The write is queued with enqueueWork so it runs on the client's main thread; if no level is
     * loaded or the id names no Player there, the message has no effect.
     */
    public static void handle(MorphSyncPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ClientLevel level = Minecraft.m_91087_().f_91073_;
            if (level != null) {
                Entity entity = level.m_6815_(msg.playerId);
                if (entity instanceof Player targetPlayer) {
                    targetPlayer.getPersistentData().m_128359_("NexaraMorph", msg.morphRes);
                }
            }
        });
        // Marked handled immediately, before the queued work has run.
        ctx.get().setPacketHandled(true);
    }
}
