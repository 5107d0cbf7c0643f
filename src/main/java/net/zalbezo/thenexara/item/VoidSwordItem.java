/*
 * Defines a sword whose attack damage grows with a "souls" count stored in the item stack's tag.
 * The count goes up through addSoul, on a qualifying hit or on the right-click siphon, and is
 * capped at 50. Each addSoul call also writes "last_kill_time", which the per-tick method reads to
 * drop one soul after more than 400 ticks without a refresh. The attribute and tooltip methods
 * only read the count, so whatever the other methods store appears in damage and text.
 */
package net.zalbezo.thenexara.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class VoidSwordItem extends SwordItem {

    private static final UUID SOUL_DAMAGE_MODIFIER_UUID = UUID.fromString("fbd3e13d-5511-479a-8e5a-22d7a26f747d");

    public VoidSwordItem() {
        // Passes 0 extra damage and -2.4 speed to the superclass, so apart from the tier, the soul
        // modifier below is the only damage added here.
        super(Tiers.NETHERITE, 0, -2.4f, new Properties().m_41503_(1000).m_41486_());
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        if (slot == EquipmentSlot.MAINHAND) {
            // A stack that has never gained a soul yields 0 here, which gives a +0 modifier.
            int souls = stack.m_41784_().m_128451_("souls");

            ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();

            // The superclass modifiers for the slot go in first, so the soul bonus is added
            // alongside them rather than replacing them.
            builder.putAll(super.m_7167_(slot));

            // Uses ADDITION with the raw count, so 12 souls add exactly 12 to attack damage. The
            // fixed UUID gives the modifier the same identity every time the map is rebuilt.
            builder.put(Attributes.f_22281_, new AttributeModifier(SOUL_DAMAGE_MODIFIER_UUID,
                            "Soul damage boost",
                            souls,
                            AttributeModifier.Operation.ADDITION));

            return builder.build();
        }
        return super.getAttributeModifiers(slot, stack);
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Runs only when the level's f_46443_ flag is false. The superclass call still runs either
        // way.
        if (!attacker.m_9236_().f_46443_) {
            // A soul is granted only when the target counts as dead or at zero health after the
            // hit, and only to a Player attacker.
            if ((target.m_21224_() || target.m_21223_() <= 0)
                    && attacker instanceof Player player) {
                this.addSoul(stack, player);
            }
        }
        return super.m_7579_(stack, target, attacker);
    }

    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        if (!player.m_9236_().f_46443_) {
            // Returns FAIL while the cooldown set by the 400-tick call at the end of this branch
            // is still active.
            if (player.m_36335_().m_41519_(this)) return InteractionResult.FAIL;

            ServerLevel serverLevel = (ServerLevel) player.m_9236_();

            player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 20, 0, false, false));
            target.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 100, 10, false, false));
            serverLevel.m_5594_(null, target.m_20183_(), SoundEvents.f_11850_, SoundSource.HOSTILE, 1.2f, 0.1f);
            serverLevel.m_5594_(null, target.m_20183_(), SoundEvents.f_12557_, SoundSource.HOSTILE, 1.0f, 0.5f);

            serverLevel.m_8767_(ParticleTypes.f_123765_, target.m_20185_(), target.m_20186_() + 1.0, target.m_20189_(), 80, 0.3, 0.6, 0.3, 0.05);
            serverLevel.m_8767_(ParticleTypes.f_123799_, target.m_20185_(), target.m_20186_() + 1.0, target.m_20189_(), 40, 0.2, 0.4, 0.2, 0.02);

            // Players go through m_6074_ and every other entity through m_146870_. Both cases then
            // grant a soul.
            if (target instanceof Player) target.m_6074_(); else target.m_146870_();

            this.addSoul(stack, player);

            player.m_36335_().m_41524_(this, 400);
            return InteractionResult.SUCCESS;
        }
        // Reached when the level flag is true, so effects and soul gain happen only on the other
        // branch.
        return InteractionResult.PASS;
    }

    private void addSoul(ItemStack stack, Player player) {
        CompoundTag nbt = stack.m_41784_();
        int souls = nbt.m_128451_("souls");
        // At 50 the count stays put and no message is sent, but the timestamp below is still
        // refreshed.
        if (souls < 50) {
            nbt.m_128405_("souls", souls + 1);
            player.m_5661_(Component.m_237113_("§dThe abyss consumes a new soul... (§f" + (souls + 1) + "§d/50)"), true);
        }
        // Writing the time even at the cap resets the decay timer, so regular kills keep a full
        // blade from losing souls.
        nbt.m_128356_("last_kill_time", player.m_9236_().m_46467_());
    }

    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
        if (!level.f_46443_ && entity instanceof Player player) {
            CompoundTag nbt = stack.m_41784_();
            int souls = nbt.m_128451_("souls");

            // A soul escapes for every 400 ticks without a kill
            if (souls > 0) {
                long lastKill = nbt.m_128454_("last_kill_time");
                // Example: last kill at tick 1000. At tick 1401 the difference is 401, one soul is
                // lost and the time becomes 1401, so the next loss comes after tick 1801. The
                // strict > means exactly 400 ticks loses nothing.
                if (level.m_46467_() - lastKill > 400L) {
                    nbt.m_128405_("souls", souls - 1);
                    nbt.m_128356_("last_kill_time", level.m_46467_());
                    player.m_5661_(Component.m_237113_("§cAn unstable soul has escaped the blade!"), true);
                }
            }
        }
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        int souls = stack.m_41784_().m_128451_("souls");

        tooltip.add(Component.m_237113_("§8§o\"Hungrier than the void itself.\""));
        tooltip.add(Component.m_237113_(""));

        // The /50 shown matches the cap enforced in addSoul.
        tooltip.add(Component.m_237113_("§5Captured Souls: §f" + souls + " §7/ 50"));
        tooltip.add(Component.m_237113_("§dEach soul grants §f+1 §dAttack Damage."));
        tooltip.add(Component.m_237113_(""));

        tooltip.add(Component.m_237113_("§eRight Click (Entity): §fSoul Siphon"));
        tooltip.add(Component.m_237113_("§7Instantly erases a target to gain a soul."));
        tooltip.add(Component.m_237113_("§8Cooldown: 20s"));
        tooltip.add(Component.m_237113_(""));

        tooltip.add(Component.m_237113_("§4§nWarning:§c Souls will escape if the blade is not fed."));
    }
}
