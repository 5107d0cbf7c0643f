/*
 * A sword that rewards hits and turns its user into a bat form. Each hit made by a Player on a
 * level whose f_46443_ is false applies m_5634_(3.0F) and plays a sound. A use with no cooldown
 * set gives a 600-tick effect, sets two ability flags, spawns a bat and records its id, then
 * starts a 600-tick cooldown. The per-tick method, which ModEvents also calls on every player
 * tick, keeps the bat on the player while the effect lasts; once the effect or the bat is gone, it
 * removes the bat, drops the record and clears the flags for non-creative players.
 */
package net.zalbezo.thenexara.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ambient.Bat;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class VampiricSwordItem extends SwordItem {
    /**
     * One Item instance serves every stack, so each transformed player's bat id is kept here under
     * the player's own id. The ids are not saved with the world.
     */
    private final Map<UUID, UUID> activeBatUUIDs = new HashMap<>();

    public VampiricSwordItem() {
        // Iron tier with 1 added damage and -2.4 speed; the properties also get 1000 through
        // m_41503_ and a call to m_41486_().
        super(Tiers.IRON, 1, -2.4F, new Item.Properties().m_41503_(1000).m_41486_());
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Only hits by a Player on a level whose f_46443_ is false trigger the extra effect; the
        // base SwordItem handling runs for every hit either way.
        if (!attacker.m_9236_().f_46443_ && attacker instanceof Player player) {
            player.m_5634_(3.0F);
            player.m_9236_().m_5594_(null, player.m_20183_(), SoundEvents.f_12228_, SoundSource.PLAYERS, 1.0F, 1.2F);
        }
        return super.m_7579_(stack, target, attacker);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        if (!level.f_46443_) {
            // This checks the cooldown set below for 600 ticks, so a use within that time returns
            // m_19100_ with the held stack and changes nothing.
            if (player.m_36335_().m_41519_(this)) {
                return InteractionResultHolder.m_19100_(player.m_21120_(hand));
            } else {
                // The effect's 600 ticks are what keep the form alive: the tick method ends it as
                // soon as the player no longer has this effect.
                player.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 600, 0, false, false));
                player.m_150110_().f_35936_ = true;
                player.m_150110_().f_35935_ = true;
                // m_6885_ is called after the flag changes here, and again after they are cleared
                // in the tick method.
                player.m_6885_();
                Bat bat = EntityType.f_20549_.m_20615_(level);
                if (bat != null) {
                    bat.m_7678_(player.m_20185_(), player.m_20186_(), player.m_20189_(), player.m_146908_(), player.m_146909_());
                    bat.m_20331_(true);
                    bat.m_20225_(true);
                    level.m_7967_(bat);
                    // A later use replaces the stored id, after which the earlier bat is no longer
                    // tracked by this map.
                    activeBatUUIDs.put(player.m_20148_(), bat.m_20148_());
                }
                level.m_5594_(null, player.m_20183_(), SoundEvents.f_11735_, SoundSource.PLAYERS, 1.0F, 0.8F);
                // Cooldown and effect both last 600 ticks, so a new use becomes possible at about
                // the time the form ends.
                player.m_36335_().m_41524_(this, 600);
                player.m_5661_(Component.m_237113_("§5The night embraces you..."), true);
            }
        }
        return InteractionResultHolder.m_19092_(player.m_21120_(hand), level.m_5776_());
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
        if (entity instanceof Player player) {
            // Looked up on both sides, but only a level whose f_46443_ is false and a stored id
            // let the code go further.
            UUID activeBatUUID = activeBatUUIDs.get(player.m_20148_());
            if (!level.f_46443_ && activeBatUUID != null) {
                ServerLevel serverLevel = (ServerLevel) level;
                // Only the player who took the form finds a bat id here. The form ends once the
                // player lacks the effect or the bat is gone.
                Entity batEntity = serverLevel.m_8791_(activeBatUUID);
                // The bat follows the player while invisible; otherwise the transformation ends
                if (player.m_21023_(MobEffects.f_19609_) && batEntity instanceof Bat bat) {
                    // Each tick the bat is placed 0.5 above the player's position and turned to
                    // the player's rotation.
                    bat.m_6021_(player.m_20185_(), player.m_20186_() + 0.5, player.m_20189_());
                    bat.m_146922_(player.m_146908_());
                    bat.m_146926_(player.m_146909_());
                } else {
                    // A bat that is already gone gives null and nothing is removed; the id is
                    // dropped in both cases, so this branch runs only once per form.
                    if (batEntity != null) batEntity.m_146870_();
                    activeBatUUIDs.remove(player.m_20148_());
                    // Creative players keep both ability flags.
                    if (!player.m_7500_()) {
                        player.m_150110_().f_35936_ = false;
                        player.m_150110_().f_35935_ = false;
                        player.m_6885_();
                    }
                }
            }
        }
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237113_("§8§o\"Eternal hunger within a cold blade.\""));
        tooltip.add(Component.m_237113_(""));
        tooltip.add(Component.m_237113_("§c§lVampiric Touch:"));
        tooltip.add(Component.m_237113_("§7Every strike drains §c1.5 hearts §7from your foe."));
        tooltip.add(Component.m_237113_(""));
        tooltip.add(Component.m_237113_("§5§lShadow Transformation:"));
        tooltip.add(Component.m_237113_("§eRight Click §7to vanish and become a §dbat§7."));
        tooltip.add(Component.m_237113_("§8- Grants flight and invisibility for 30s."));
        tooltip.add(Component.m_237113_("§8- Cooldown: 30s"));
    }
}
