// Stand-in for Forge's SimpleChannel.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.*;

public class SimpleChannel {
    public final ResourceLocation name;
    public final Map<Integer, Message<?>> messages = new TreeMap<>();

    public record Message<M>(Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                             BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}

    public SimpleChannel(ResourceLocation name) { this.name = name; }

    public <M> void registerMessage(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                                    BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        messages.put(id, new Message<>(type, encoder, decoder, handler));
    }

    public void sendToServer(Object message) { deliver(message, Minecraft.m_91087_().server.player); }

    /**
     * The target is ignored: the message is handled once, at once, with a null sender, while Forge
     * sends it to each player the target selects.
     */
    public void send(PacketDistributor.PacketTarget target, Object message) { deliver(message, null); }

    @SuppressWarnings("unchecked")
    private void deliver(Object message, ServerPlayer sender) {
        FriendlyByteBuf buf = new FriendlyByteBuf();
        messages.forEach((id, m) -> {
            if (m.type() == message.getClass()) {
                buf.writeByte(id);
                ((Message<Object>) m).encoder().accept(message, buf);
            }
        });
        if (buf.readableBytes() == 0) throw new IllegalArgumentException("Unregistered message " + message.getClass());
        Message<Object> m = (Message<Object>) messages.get((int) buf.readUnsignedByte());
        NetworkEvent.Context context = new NetworkEvent.Context(sender);
        m.handler().accept(m.decoder().apply(buf), () -> context);
    }
}
