// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import java.util.List;

import com.google.common.collect.*;

import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class Item {
    /**
     * Ignores its properties, so durability, stack size and fire resistance are never kept, unlike
     * Minecraft's.
     */
    public Item(Properties properties) {}

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // Always passes, even for food, which Minecraft's item starts eating.
        return new InteractionResultHolder<>(InteractionResult.PASS, player.m_21120_(hand));
    }

    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) { return InteractionResult.PASS; }

    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {}

    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) { return false; }

    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {}

    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) { return ImmutableMultimap.of(); }

    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) { return m_7167_(slot); }

    @Override
    public String toString() { return String.valueOf(ForgeRegistries.ITEMS.getKey(this)); }

    public static class Properties {
        public Properties m_41503_(int durability) { return this; }

        public Properties m_41486_() { return this; }

        public Properties m_41487_(int size) { return this; }
    }
}
