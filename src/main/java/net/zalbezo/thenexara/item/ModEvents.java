/*
 * Drives the rewind and time-jump features from server-side events. Mob drops get the dropper's
 * type id under "rewind_mob". A right click with a TimeRewindSwordItem either starts an animation
 * on one nearby tagged drop (when m_6144_ is false) or moves the level's time back 1000. Each
 * server level tick then advances every animating drop until a new mob of the stored type replaces
 * it. Clicks and ticks stay in step only through the tag keys "rewind_mob", "is_animating" and
 * "anim_timer"; player ticks also run the per-tick code of two swords.
 */
package net.zalbezo.thenexara.item;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Listens on the Forge event bus for drops, right clicks, level ticks and player ticks. All rewind
 * state lives in the tags of the dropped stacks.
 */
@Mod.EventBusSubscriber(modid = "thenexara")
public class ModEvents {
    @SubscribeEvent
    public static void onMobDrops(LivingDropsEvent event) {
        // Does nothing when m_5776_() is true; the tick handler that reads these tags also works
        // only on ServerLevel instances.
        if (event.getEntity().m_9236_().m_5776_()) return;
        // The stored text is the registry id of the dying entity's type, the same form
        // EntityType.m_20632_ parses back when the mob is respawned.
        String mobId = EntityType.m_20613_(event.getEntity().m_6095_()).toString();
        for (ItemEntity item : event.getDrops()) {
            // Every drop of the death carries the id, so any one of them can later bring the mob
            // back; a stack already tagged is overwritten with the newer id.
            item.m_32055_().m_41784_().m_128359_("rewind_mob", mobId);
        }
    }

    @SubscribeEvent
    public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
        Level level = event.getLevel();
        if (level.m_5776_()) return;

        Player player = event.getEntity();
        ItemStack stack = event.getItemStack();

        // Only this sword triggers either branch; any other item leaves the event untouched.
        if (stack.m_41720_() instanceof TimeRewindSwordItem) {
            if (!player.m_6144_()) {
                // The player's box is widened by 5.0 in every direction, so only drops within that
                // range are searched.
                AABB searchBox = player.m_20191_().m_82400_(5.0D);
                List<ItemEntity> items = level.m_45976_(ItemEntity.class, searchBox);

                for (ItemEntity item : items) {
                    CompoundTag tag = item.m_32055_().m_41783_();
                    // A drop qualifies only if it carries a mob id and is not already animating,
                    // so repeated clicks never restart a running timer.
                    if (tag != null && tag.m_128441_("rewind_mob") && !tag.m_128471_("is_animating")) {
                        tag.m_128379_("is_animating", true);
                        // 45 is the number of level ticks before the respawn: the tick handler
                        // reads 45, 44 … 2 and lowers it each time, then spawns on the 45th tick,
                        // when it reads 1.
                        tag.m_128405_("anim_timer", 45);
                        item.m_20242_(true);
                        // Starting upward push; the tick handler then damps and lifts it on every
                        // tick.
                        item.m_20256_(new Vec3(0, 0.08, 0));

                        level.m_5594_(null, item.m_20183_(), SoundEvents.f_11736_, SoundSource.PLAYERS, 1.0F, 2.0F);
                        // Returning here animates at most one drop per click, the first match in
                        // the order the list returns.
                        return;
                    }
                }
            } else {
                if (level instanceof ServerLevel serverLevel) {
                    // Clamped at zero: a time of 500 becomes 0 rather than -500, while 5000
                    // becomes 4000.
                    long newTime = Math.max(0L, serverLevel.m_46468_() - 1000L);
                    serverLevel.m_8615_(newTime);

                    serverLevel.m_8767_(ParticleTypes.f_123748_,
                            player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(),
                            20, 0.3, 0.5, 0.3, 0.1);

                    level.m_5594_(null, player.m_20183_(), SoundEvents.f_144243_, SoundSource.PLAYERS, 1.0F, 0.7F);
                }
            }
        }
    }

    /**
     * Has no event annotation, so it runs only when other code calls it with the stack to consume,
     * and it does nothing unless the player's level is a ServerLevel. Time moves forward by 720000
     * (24000 × 30), the player gets two effects for 60 ticks, and the stack is reduced by one.
     */
    public static void applyFutureJump(Player player, ItemStack stack) {
        Level level = player.m_9236_();
        if (level instanceof ServerLevel serverLevel) {
            long thirtyDaysTicks = 24000L * 30L;
            serverLevel.m_8615_(serverLevel.m_46468_() + thirtyDaysTicks);

            player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 60, 0, false, false));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 60, 0, false, false));

            serverLevel.m_8767_(ParticleTypes.f_123748_,
                    player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(),
                    100, 0.5, 1.0, 0.5, 0.2);

            serverLevel.m_5594_(null, player.m_20183_(), SoundEvents.f_11894_, SoundSource.PLAYERS, 1.0F, 0.5F);
            player.m_5661_(Component.m_237113_("§2The timeline shatters... 30 days have passed!"), true);
            stack.m_41774_(1);
        }
    }

    // Ends the wings and the bat form also once the sword has left the hand or the inventory.
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only the END phase passes, so the calls below run once per tick rather than once per
        // phase.
        if (event.phase != TickEvent.Phase.END) return;
        Player player = event.player;
        if (!(player.m_21205_().m_41720_() instanceof AngelSwordItem)) {
            // Called with the empty stack, slot 0 and not selected, so the sword's per-tick code
            // runs even when no such stack is held; it is skipped while m_21205_() returns an
            // AngelSwordItem stack.
            ModItems.ANGEL_SWORD.get().m_6883_(ItemStack.f_41583_, player.m_9236_(), player, 0, false);
        }
        // Runs on every tick for every player; VampiricSwordItem's per-tick code reads only the
        // player and level, so the empty stack is enough to end a bat form after the sword has
        // gone.
        ModItems.VAMPIRIC_SWORD.get().m_6883_(ItemStack.f_41583_, player.m_9236_(), player, 0, false);
    }

    @SubscribeEvent
    public static void onWorldTick(TickEvent.LevelTickEvent event) {
        // Only the END phase on levels whose f_46443_ is false passes, which is what lets the
        // ServerLevel cast below hold.
        if (event.phase != TickEvent.Phase.END || event.level.f_46443_) return;
        ServerLevel level = (ServerLevel) event.level;

        // Iterates a copy because the loop adds a mob and removes the drop, which would otherwise
        // change the collection being walked.
        for (Entity e : Lists.newArrayList(level.m_8583_())) {
            if (e instanceof ItemEntity item) {
                CompoundTag tag = item.m_32055_().m_41783_();
                if (tag != null && tag.m_128471_("is_animating")) {
                    int timer = tag.m_128451_("anim_timer");

                    // Each tick multiplies velocity by 0.9 and adds 0.025 upward, so vertical
                    // speed moves toward 0.25: from 0.08 it becomes 0.097, then about 0.112.
                    item.m_20256_(item.m_20184_().m_82542_(0.9, 0.9, 0.9).m_82520_(0, 0.025, 0));

                    level.m_8767_(ParticleTypes.f_123748_, item.m_20185_(), item.m_20186_() - 0.3, item.m_20189_(),
                            2, 0.1, 0.2, 0.1, 0.02);

                    if (timer <= 1) {
                        String mobId = tag.m_128461_("rewind_mob");
                        // Respawn the mob that originally dropped this item
                        EntityType.m_20632_(mobId).ifPresent(type -> {
                            Entity entity = type.m_20615_(level);
                            if (entity != null) {
                                entity.m_6034_(item.m_20185_(), item.m_20186_(), item.m_20189_());
                                if (entity instanceof LivingEntity living) {
                                    // A respawned living mob gets this effect for 100 ticks; other
                                    // entities are spawned without it.
                                    living.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 100, 0, false, false));
                                }
                                level.m_7967_(entity);
                            }
                        });

                        level.m_8767_(ParticleTypes.f_123747_, item.m_20185_(), item.m_20186_() + 0.5, item.m_20189_(), 10, 0.1, 0.1, 0.1, 0.0);
                        level.m_5594_(null, item.m_20183_(), SoundEvents.f_12616_, SoundSource.PLAYERS, 1.2F, 1.0F);
                        // The drop is removed whether or not a mob spawned, so each tagged drop
                        // can be rewound only once.
                        item.m_146870_();
                    } else {
                        tag.m_128405_("anim_timer", timer - 1);
                    }
                }
            }
        }
    }
}
