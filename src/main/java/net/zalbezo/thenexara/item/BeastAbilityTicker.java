package net.zalbezo.thenexara.item;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "thenexara")
public class BeastAbilityTicker {
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        Player player = event.player;
        String morph = player.getPersistentData().m_128461_("NexaraMorph");

        if (morph == null || morph.isEmpty() || "human".equals(morph)) return;

        // Spider forms climb walls while pressed against them
        if (morph.contains("spider") && player.f_19862_) {
            player.m_20334_(player.m_20184_().f_82479_, 0.2, player.m_20184_().f_82481_);
        }

        // Enderman form is hurt by water and rain
        if (morph.equals("minecraft:enderman") && player.m_20070_()) {
            player.m_6469_(player.m_269291_().m_269425_(), 1.0F);
        }

        // Chicken form falls slowly and takes no fall damage
        if (morph.equals("minecraft:chicken") && player.m_20184_().f_82480_ < -0.05) {
            player.m_20334_(player.m_20184_().f_82479_, -0.05, player.m_20184_().f_82481_);
            player.f_19789_ = 0.0F;
        }
    }
}
