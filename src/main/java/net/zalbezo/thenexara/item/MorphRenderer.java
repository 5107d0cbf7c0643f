/*
 * Replaces a player's normal drawing with a mob whenever the player's persistent data holds a
 * morph id under "NexaraMorph", the value MorphSyncPacket writes on the client. The pre-render
 * event is canceled, one entity per id is created lazily and cached, and before each draw the
 * cached entity receives the player's position, rotations, limb motion and swing state so it moves
 * with the player. The cache is shared by all players, so players with the same id reuse one
 * entity that is rewritten before each of their draws.
 */
package net.zalbezo.thenexara.item;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "thenexara", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class MorphRenderer {
    /**
     * Keyed by the id string; an id whose lookup fails gets no entry, because computeIfAbsent
     * stores nothing when its function returns null, so the lookup is tried again on the next
     * frame.
     */
    private static final Map<String, LivingEntity> MORPH_CACHE = new HashMap<>();

    @SubscribeEvent
    public static void onPlayerRender(RenderPlayerEvent.Pre event) {
        Player player = event.getEntity();
        String activeMorph = player.getPersistentData().m_128461_("NexaraMorph");

        // An empty value or "human" leaves the normal player render in place.
        if (activeMorph == null || activeMorph.isEmpty() || "human".equals(activeMorph)) return;

        // Canceled before the lookup, so an id that yields no living entity leaves the player
        // drawn as nothing.
        event.setCanceled(true);

        LivingEntity morphEntity = getMorphEntity(player, activeMorph);
        if (morphEntity != null) {
            renderMorph(event, player, morphEntity);
        }
    }

    private static void renderMorph(RenderPlayerEvent.Pre event, Player player, LivingEntity morph) {
        float partialTicks = event.getPartialTick();
        PoseStack poseStack = event.getPoseStack();
        MultiBufferSource bufferSource = event.getMultiBufferSource();
        int light = event.getPackedLight();

        morph.m_6034_(player.m_20185_(), player.m_20186_(), player.m_20189_());
        morph.m_146922_(player.m_146908_());
        morph.m_146926_(player.m_146909_());

        // Rotation fields are copied one by one; since the entity is shared, every field that
        // affects the draw must be overwritten for each player.
        morph.f_19859_ = player.f_19859_;
        morph.f_19860_ = player.f_19860_;
        morph.f_20885_ = player.f_20885_;
        morph.f_20886_ = player.f_20886_;
        morph.f_20883_ = player.f_20883_;
        morph.f_20884_ = player.f_20884_;
        // Limb state is copied through two calls on f_267362_ rather than by assigning the object,
        // so the cached entity keeps its own instance.
        morph.f_267362_.m_267771_(player.f_267362_.m_267731_());
        morph.f_267362_.m_267590_(player.f_267362_.m_267756_());
        morph.f_20911_ = player.f_20911_;
        morph.f_20913_ = player.f_20913_;
        // Set to the player's value at this partial tick rather than from a stored field.
        morph.f_20921_ = player.m_21324_(partialTicks);

        morph.m_20260_(player.m_6144_());
        morph.m_6853_(player.m_20096_());
        morph.m_6842_(false);

        // Pushed so the crouch offset applies only to this draw and is undone by the pop
        // afterward.
        poseStack.m_85836_();

        if (player.m_6047_()) {
            // Lowers the morph by 0.125 blocks while the player crouches.
            poseStack.m_85837_(0, -0.125, 0);
        }

        EntityRenderDispatcher dispatcher = Minecraft.m_91087_().m_91290_();
        // Zero offsets draw at the origin of the event's pose stack, using the player's yaw and
        // the event's buffers and light.
        dispatcher.m_114384_(morph, 0.0D, 0.0D, 0.0D, player.m_146908_(), partialTicks, poseStack, bufferSource, light);

        poseStack.m_85849_();
    }

    private static LivingEntity getMorphEntity(Player player, String resourcePath) {
        return MORPH_CACHE.computeIfAbsent(resourcePath, path -> {
            try {
                // The ResourceLocation constructor throws on a malformed id; the catch turns that,
                // or any other failure, into null.
                EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(path));
                if (type == null) return null;
                Entity entity = type.m_20615_(player.m_9236_());
                // Types that are not living give null, so only living entities are ever cached.
                return entity instanceof LivingEntity living ? living : null;
            } catch (Exception e) {
                return null;
            }
        });
    }
}
