/*
 * Carries a chosen form id from the client to the server, where handle stores it in the player's
 * "NexaraMorph" tag, the value BeastAbilityTicker reads. The previous beast bonuses are stripped
 * first. A registered id then gets long-lasting effects and attribute modifiers chosen by its
 * name, while "human" gets a restore message. The same id is then sent to the player, and to the
 * players tracking them, in a MorphSyncPacket.
 */
package net.zalbezo.thenexara.item;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.registries.ForgeRegistries;

public class BeastTransformPacket {
    private final String entityTypeRes;
    /**
     * Fixed UUID shared by every modifier this class adds, so resetPlayerStats can find and remove
     * them without tracking which form set them.
     */
    private static final UUID BEAST_ATTRIBUTE_UUID = UUID.fromString("f64a513c-7a91-496e-9331-5f0706240001");

    public BeastTransformPacket(String entityTypeRes) {
        this.entityTypeRes = entityTypeRes;
    }

    /**
     * decode must read exactly what encode writes: a single string.
     */
    public static void encode(BeastTransformPacket msg, FriendlyByteBuf buffer) {
        buffer.m_130070_(msg.entityTypeRes);
    }

    public static BeastTransformPacket decode(FriendlyByteBuf buffer) {
        return new BeastTransformPacket(buffer.m_130277_());
    }

    public static void handle(BeastTransformPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            // Requests with no sender, or from a player for whom m_21055_ is false for the Beast
            // Sword, are dropped; setPacketHandled still runs below.
            if (player == null || !player.m_21055_(ModItems.BEAST_SWORD.get())) return;

            // Stored before the registry check, so an id absent from ForgeRegistries.ENTITY_TYPES
            // is still saved and synced, just without effects or abilities.
            player.getPersistentData().m_128359_("NexaraMorph", msg.entityTypeRes);

            // Runs for every form, including "human", so switching straight from one beast to
            // another never keeps the first form's modifiers.
            resetPlayerStats(player);

            if ("human".equals(msg.entityTypeRes)) {
                player.m_21195_(MobEffects.f_19609_);
                player.m_5661_(Component.m_237113_("§aHuman Form Restored!"), true);
            } else {
                ResourceLocation loc = new ResourceLocation(msg.entityTypeRes);
                if (ForgeRegistries.ENTITY_TYPES.containsKey(loc)) {
                    // 1000000 ticks is about 13.9 hours at 20 ticks per second.
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 1000000, 0, false, false));
                    applyBeastAbilities(player, msg.entityTypeRes);
                    player.m_5661_(Component.m_237113_("§6Form: " + msg.entityTypeRes), true);
                }
            }

            NetworkHandler.CHANNEL.send(
                    PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> player),
                    new MorphSyncPacket(player.m_19879_(), msg.entityTypeRes)
            );
            player.m_6885_();
        });
        ctx.get().setPacketHandled(true);
    }

    private static void resetPlayerStats(ServerPlayer player) {
        // When m_7500_ is true, the two flags of m_150110_() are left as they are.
        if (!player.m_7500_()) {
            player.m_150110_().f_35936_ = false;
            player.m_150110_().f_35935_ = false;
        }
        player.m_21219_();
        AttributeInstance attack = player.m_21051_(Attributes.f_22281_);
        // Removing by the shared UUID before applyBeastAbilities adds modifiers again keeps at
        // most one such modifier per attribute.
        if (attack != null) attack.m_22120_(BEAST_ATTRIBUTE_UUID);
        AttributeInstance health = player.m_21051_(Attributes.f_22276_);
        if (health != null) health.m_22120_(BEAST_ATTRIBUTE_UUID);
    }

    private static void applyBeastAbilities(ServerPlayer player, String res) {
        // endsWith on ":name" matches that exact path in any namespace but not longer paths:
        // "minecraft:bat" qualifies, while an id ending in "_bat" does not.
        boolean canFly = res.endsWith(":bat") || res.endsWith(":ghast") || res.endsWith(":bee") ||
                res.endsWith(":phantom") || res.endsWith(":parrot") || res.endsWith(":allay") ||
                res.endsWith(":vex") || res.endsWith(":ender_dragon") || res.endsWith(":wither");

        if (canFly) {
            player.m_150110_().f_35936_ = true;
            player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 1000000, 0, false, false));
        }

        // ":fish" matches only a path that is exactly "fish"; ids such as
        // "minecraft:tropical_fish" do not qualify.
        boolean isWaterMob = res.endsWith(":squid") || res.endsWith(":glow_squid") || res.endsWith(":dolphin") ||
                res.endsWith(":guardian") || res.endsWith(":elder_guardian") || res.endsWith(":turtle") ||
                res.endsWith(":axolotl") || res.endsWith(":fish") || res.endsWith(":salmon") ||
                res.endsWith(":cod");

        if (isWaterMob) {
            player.m_7292_(new MobEffectInstance(MobEffects.f_19608_, 1000000, 0, false, false));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19593_, 1000000, 0, false, false));
        }

        // Unlike the suffix checks above, contains matches anywhere in the id, namespace included,
        // so "minecraft:piglin_brute" qualifies through "piglin".
        if (res.contains("blaze") || res.contains("magma_cube") || res.contains("strider") || res.contains("piglin") || res.contains("wither_skeleton")) {
            player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 1000000, 0, false, false));
        }

        // The switch needs the exact full id, and it adds to the grouped bonuses above rather than
        // replacing them; forms not listed get only those.
        switch (res) {
            case "minecraft:spider", "minecraft:cave_spider" -> {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 1000000, 1));
            }


            case "minecraft:iron_golem" -> {
                // Each case adds at most one modifier per attribute under the shared UUID, so no
                // clash arises within a single call after the reset.
                player.m_21051_(Attributes.f_22281_).m_22118_(new AttributeModifier(BEAST_ATTRIBUTE_UUID, "Golem Power", 12.0, AttributeModifier.Operation.ADDITION));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 1000000, 1));
            }
            case "minecraft:enderman" -> {
                player.m_21051_(Attributes.f_22281_).m_22118_(new AttributeModifier(BEAST_ATTRIBUTE_UUID, "Enderman Power", 4.0, AttributeModifier.Operation.ADDITION));
            }

            case "minecraft:warden" -> {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 1000000, 3));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 1000000, 1));
                player.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 1000000, 0, false, false));
            }

            default -> {}
        }
    }
}
