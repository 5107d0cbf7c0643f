/*
 * Implements a diamond-tier sword with two server-side right-click abilities and a per-call
 * held-item handler. While the sword is selected, that handler keeps two short effects topped up
 * and draws wing particles when a flag of m_150110_() is set. Once the sword is not selected, it
 * clears that flag pair and the "AngelWings" tag that the sneaking right-click sets. The plain
 * right-click launches, damages and removes every living entity within 24 blocks, then starts a
 * 600-tick cooldown that gates both abilities.
 */
package net.zalbezo.thenexara.item;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class AngelSwordItem extends SwordItem {

    public AngelSwordItem() {
        super(Tiers.DIAMOND, 3, -2.0f, new Item.Properties().m_41503_(1500).m_41486_());
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
        if (entity instanceof Player player) {
            if (selected) {
                // Each effect is re-added only while m_21023_ is false for it; the 20-tick length
                // means it runs out about a second after this branch stops renewing it.
                if (!player.m_21023_(MobEffects.f_19591_))
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 20, 0, false, false, false));

                if (!player.m_21023_(MobEffects.f_19603_))
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 20, 2, false, false, false));

                // The cast to ServerLevel depends on the f_46443_ test in the same condition, so
                // particles are only spawned from that side.
                if (player.m_150110_().f_35935_ && !level.f_46443_) {
                    spawnWingParticles((ServerLevel) level, player);
                }
            } else {
                // Acts only once per wing activation because it sets "AngelWings" back to false;
                // when m_7500_ is true nothing is cleared.
                if (!player.m_7500_() && player.getPersistentData().m_128471_("AngelWings")) {
                    player.getPersistentData().m_128379_("AngelWings", false);
                    player.m_150110_().f_35936_ = false;
                    player.m_150110_().f_35935_ = false;
                    player.m_6885_();
                }
            }
        }
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        if (!level.f_46443_) {
            // A running cooldown returns before any effect, movement or damage, so neither ability
            // can fire during the 600 ticks set at the end.
            if (player.m_36335_().m_41519_(this)) {
                return InteractionResultHolder.m_19100_(stack);
            }

            ServerLevel serverLevel = (ServerLevel) level;
            player.m_21219_();

            // Sneaking adds two 40-tick effects, moves the player 30 blocks straight up from the
            // current position, and sets the flag pair plus "AngelWings", which m_6883_ later
            // clears when the sword is not selected.
            if (player.m_6144_()) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 40, 0, false, false, false));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 40, 0, false, false, false));

                player.m_6021_(player.m_20185_(), player.m_20186_() + 30, player.m_20189_());

                player.m_150110_().f_35936_ = true;
                player.m_150110_().f_35935_ = true;
                player.getPersistentData().m_128379_("AngelWings", true);
                player.m_6885_();

                level.m_5594_(null, player.m_20183_(), SoundEvents.f_11736_, SoundSource.PLAYERS, 2.0f, 1.5f);
                level.m_5594_(null, player.m_20183_(), SoundEvents.f_11930_, SoundSource.PLAYERS, 1.5f, 1.0f);
            }

            // The distance test in the loop is what enforces the 24-block radius: an entity offset
            // by (20, 0, 20) is about 28.3 blocks away and is skipped even if the box holds it.
            double radius = 24.0;
            AABB area = player.m_20191_().m_82400_(radius);
            List<LivingEntity> targets = level.m_45976_(LivingEntity.class, area);

            for (LivingEntity target : targets) {
                // The !player.m_6144_() term means a sneaking use lifts only the user and hits no
                // targets, yet it still sets the full cooldown.
                if (target != player && !player.m_6144_() && player.m_20270_(target) <= radius) {
                    target.m_20256_(new Vec3(0, 3.0, 0));
                    target.f_19812_ = true;

                    serverLevel.m_8767_(ParticleTypes.f_123747_, target.m_20185_(), target.m_20186_(), target.m_20189_(), 5, 0.2, 0.2, 0.2, 0.0);
                    serverLevel.m_8767_(ParticleTypes.f_123813_, target.m_20185_(), target.m_20186_(), target.m_20189_(), 3, 0.5, 0.5, 0.5, 0.1);

                    // With 40 steps, the first particle column runs from 1.0 below the target's y
                    // to 2.9 above it (i * 0.1), and the second from its y to 7.8 above it (i *
                    // 0.2).
                    for(int i = 0; i < 40; i++) {
                        serverLevel.m_8767_(ParticleTypes.f_123810_, target.m_20185_(), target.m_20186_() - 1.0 + (i * 0.1), target.m_20189_(), 2, 0.1, 0.1, 0.1, 0.05);
                        serverLevel.m_8767_(ParticleTypes.f_123815_, target.m_20185_(), target.m_20186_() + (i * 0.2), target.m_20189_(), 1, 0.3, 0.3, 0.3, 0.1);
                    }

                    level.m_5594_(null, target.m_20183_(), SoundEvents.f_12089_, SoundSource.PLAYERS, 1.0f, 2.0f);
                    target.m_6469_(level.m_269111_().m_269425_(), 2000f);
                    // After the 2000-point hit, players go through m_6074_, while other entities
                    // are removed with m_146870_, the latter only if m_6084_ is true.
                    if (target instanceof Player) target.m_6074_(); else if (target.m_6084_()) target.m_146870_();
                }
            }

            // Applied once per use whether or not any target was found, like the cooldown and
            // sound below.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 600, 4));

            // 600 ticks is the 30 seconds shown in the tooltip.
            player.m_36335_().m_41524_(this, 600);
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_144243_, SoundSource.PLAYERS, 1.5f, 0.5f);
            player.m_5661_(Component.m_237113_("§e§lDIVINE JUDGEMENT EXECUTED!"), true);
        }
        // Both sides return m_19092_ with level.m_5776_() as its flag, while only the
        // f_46443_-false side runs the body above.
        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }

    /**
     * Draws one frame of a wing outline: grid points are kept when y lies within 0.5 of the square
     * root of |x|, then turned by the angle from m_146908_.
     */
    private void spawnWingParticles(ServerLevel level, Player player) {
        // (sin, -cos) scaled by 0.4 is a 0.4-block offset from the player's position; (cos, sin),
        // perpendicular to it, is the axis that x spreads the points along.
        double angle = Math.toRadians(player.m_146908_());
        double backX = Math.sin(angle) * 0.4;
        double backZ = -Math.cos(angle) * 0.4;

        for (double x = -1.5; x <= 1.5; x += 0.3) {
            for (double y = 0.0; y <= 2.0; y += 0.3) {
                double function = Math.pow(Math.abs(x), 0.5);

                // Example: at x = 1.2 the root is about 1.095, so y = 0.6, 0.9, 1.2 and 1.5 pass;
                // at x = 0 only y = 0 and 0.3 do, giving a V shape that dips at the centre.
                if (y <= function + 0.5 && y >= function - 0.5) {
                    double relativeX = x * Math.cos(angle);
                    double relativeZ = x * Math.sin(angle);

                    level.m_8767_(
                            ParticleTypes.f_123810_,
                            player.m_20185_() + backX - relativeX,
                            player.m_20186_() + 0.9 + y,
                            player.m_20189_() + backZ - relativeZ,
                            1, 0.0, 0.0, 0.0, 0.0
                    );
                }
            }
        }
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237113_("§f§o\"Justice, served from the clouds.\""));
        // The empty component adds a blank spacer line between the quote and the ability lines.
        tooltip.add(Component.m_237113_(""));
        tooltip.add(Component.m_237113_("§eRight Click: §6Holy Purge"));
        tooltip.add(Component.m_237113_("§7Fling enemies into the sky and erase them (24 Blocks)."));
        tooltip.add(Component.m_237113_("§eShift + Right Click: §dWings of Ascension"));
        tooltip.add(Component.m_237113_("§7Flash jump 30 blocks up and take flight with wings."));
        tooltip.add(Component.m_237113_("§8Cooldown: 30s"));
    }
}
