/*
 * Turns a right-click with one specific item on a three-block pillar into a summoning. The
 * server-side handler checks the item and the pillar shape. It then sets time and weather, strikes
 * lightning, removes the pillar, plays sounds and particles, spawns the HEROBRINE entity type at
 * the clicked position and shows a title to the player.
 */
package net.zalbezo.thenexara.item;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetSubtitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitlesAnimationPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "thenexara")
public class HerobrineRitualEvent {

    @SubscribeEvent
    public static void onRitualActivate(PlayerInteractEvent.RightClickBlock event) {
        Level level = event.getLevel();
        // The ritual runs on the server side only.
        if (level.m_5776_()) return;

        BlockPos pos = event.getPos();

        if (event.getItemStack().m_150930_(Items.f_42409_)) {
            // The clicked block must sit on top of a two-block pillar
            if (level.m_8055_(pos).m_60713_(Blocks.f_50134_) &&
                    level.m_8055_(pos.m_7495_()).m_60713_(Blocks.f_50074_) &&
                    level.m_8055_(pos.m_6625_(2)).m_60713_(Blocks.f_50074_)) {

                // If the level is not a ServerLevel, nothing changes and the event is not
                // cancelled.
                if (level instanceof ServerLevel serverLevel) {
                    // Time is set to the fixed value 18000 and the weather call gets 0 and 12000
                    // with both flags true.
                    serverLevel.m_8615_(18000L);
                    serverLevel.m_8606_(0, 12000, true, true);

                    LightningBolt lightning = EntityType.f_20465_.m_20615_(level);
                    // Creating the bolt may give null; the effect then continues without lightning.
                    if (lightning != null) {
                        lightning.m_6027_(pos.m_123341_() + 0.5, pos.m_123342_() + 1.0, pos.m_123343_() + 0.5);
                        serverLevel.m_7967_(lightning);
                    }

                    // The three pillar blocks are cleared to the empty state, so each summoning
                    // uses up its pillar.
                    serverLevel.m_46597_(pos, Blocks.f_50016_.m_49966_());
                    serverLevel.m_46597_(pos.m_7495_(), Blocks.f_50016_.m_49966_());
                    serverLevel.m_46597_(pos.m_6625_(2), Blocks.f_50016_.m_49966_());

                    serverLevel.m_5594_(null, pos, SoundEvents.f_12563_, SoundSource.HOSTILE, 1.0f, 0.5f);
                    serverLevel.m_5594_(null, pos, SoundEvents.f_11860_, SoundSource.HOSTILE, 1.0f, 1.0f);

                    serverLevel.m_8767_(ParticleTypes.f_123755_, pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, 100, 0.5, 0.5, 0.5, 0.1);
                    serverLevel.m_8767_(ParticleTypes.f_123746_, pos.m_123341_() + 0.5, pos.m_123342_() + 1.0, pos.m_123343_() + 0.5, 50, 0.2, 1.0, 0.2, 0.05);

                    // The entity spawns at the clicked position, which has just been cleared,
                    // using the EVENT spawn type.
                    ModEntities.HEROBRINE.get().m_262496_(serverLevel, pos, MobSpawnType.EVENT);

                    if (event.getEntity() instanceof ServerPlayer serverPlayer) {
                        // The title timings are 10 ticks fade-in, 70 ticks stay and 20 ticks
                        // fade-out, so the title is on screen for 100 ticks.
                        serverPlayer.f_8906_.m_9829_(new ClientboundSetTitlesAnimationPacket(10, 70, 20));
                        serverPlayer.f_8906_.m_9829_(new ClientboundSetTitleTextPacket(
                                Component.m_237113_("HE HAS RETURNED").m_130944_(ChatFormatting.DARK_RED, ChatFormatting.BOLD)));
                        serverPlayer.f_8906_.m_9829_(new ClientboundSetSubtitleTextPacket(
                                Component.m_237113_("The Legend has Awakened...").m_130944_(ChatFormatting.GRAY, ChatFormatting.ITALIC)));
                    }

                    // Cancelling stops any further handling of this click once the ritual has run.
                    event.setCanceled(true);
                }
            }
        }
    }
}
