/*
 * Polls the mod's key bindings at the end of each client tick. Every counted press of the
 * time-skip key sends one FutureJumpPacket to the server. Each press of the beast-menu key opens
 * the beast selection screen, but only while the main-hand item is a BeastSwordItem.
 */
package net.zalbezo.thenexara.item;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "thenexara", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ClientKeyHandler {
    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        Minecraft minecraft = Minecraft.m_91087_();
        // There is no local player before a world is joined, and the hand check below dereferences
        // it.
        if (minecraft.f_91074_ == null) return;

        // The loop drains every press counted since the last tick, so two presses send two
        // packets. The null check covers a time-skip key that was never assigned.
        while (ModKeybinds.TIME_SKIP_KEY != null && ModKeybinds.TIME_SKIP_KEY.m_90859_()) {
            NetworkHandler.sendToServer(new FutureJumpPacket());
        }
        // Presses made while holding another item are still consumed here, so they do not open the
        // menu later.
        while (KeyInit.BEAST_MENU_KEY.m_90859_()) {
            if (minecraft.f_91074_.m_21205_().m_41720_() instanceof BeastSwordItem) {
                openSelectionScreen();
            }
        }
    }

    /** Here, so that BeastSwordItem, which a server loads too, names no client class. */
    public static void openSelectionScreen() {
        Minecraft.m_91087_().m_91152_(new BeastSelectionScreen());
    }
}
