// Stand-in for Minecraft's SwordItem.
package net.minecraft.world.item;

import java.util.UUID;

import com.google.common.collect.*;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;

public class SwordItem extends Item {
    /**
     * Name-based UUIDs, not Minecraft's fixed weapon modifier UUIDs.
     */
    private static final UUID ATTACK_DAMAGE_UUID = UUID.nameUUIDFromBytes("sword attack damage".getBytes());
    private static final UUID ATTACK_SPEED_UUID = UUID.nameUUIDFromBytes("sword attack speed".getBytes());
    private final float attackDamage;
    private final float attackSpeed;

    public SwordItem(Tiers tier, int attackDamageModifier, float attackSpeedModifier, Properties properties) {
        super(properties);
        this.attackDamage = attackDamageModifier + tier.attackDamageBonus;
        this.attackSpeed = attackSpeedModifier;
    }

    /**
     * Returns true without wearing the stack, where Minecraft's sword loses one durability per
     * hit.
     */
    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) { return true; }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        if (slot != EquipmentSlot.MAINHAND) return super.m_7167_(slot);
        return ImmutableMultimap.of(
                Attributes.f_22281_, new AttributeModifier(ATTACK_DAMAGE_UUID, "Weapon modifier", attackDamage, AttributeModifier.Operation.ADDITION),
                Attributes.ATTACK_SPEED, new AttributeModifier(ATTACK_SPEED_UUID, "Weapon modifier", attackSpeed, AttributeModifier.Operation.ADDITION));
    }
}
