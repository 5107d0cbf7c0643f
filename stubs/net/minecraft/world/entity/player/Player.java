// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

@SuppressWarnings("unchecked")
public abstract class Player extends LivingEntity {
    private final Abilities abilities = new Abilities();
    protected final Inventory inventory;
    protected final ItemCooldowns cooldowns;

    protected Player(Level level, Inventory inventory, ItemCooldowns cooldowns) {
        super((EntityType<? extends LivingEntity>) (EntityType<?>) EntityType.PLAYER, level);
        this.inventory = inventory;
        this.cooldowns = cooldowns;
    }

    @Override
    public void tick() {
        super.tick();
        cooldowns.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        // Ticks only these nine slots, where Minecraft's inventory tick covers armor and offhand
        // too.
        for (int slot = 0; slot < 9; slot++) {
            ItemStack stack = inventory.items[slot];
            if (!stack.m_41619_()) stack.m_41720_().m_6883_(stack, m_9236_(), this, slot, slot == inventory.selected);
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    public Abilities m_150110_() { return abilities; }

    public Inventory getInventory() { return inventory; }

    public ItemCooldowns m_36335_() { return cooldowns; }

    public boolean m_7500_() { return abilities.instabuild; }

    /** Sends the abilities to the client's player, as the game's abilities packet does. */
    public void m_6885_() {
        Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft != null && minecraft.f_91074_ != this) minecraft.f_91074_.m_150110_().copyFrom(abilities);
    }

    /**
     * Prints the message with a prefix instead of sending it to a client.
     */
    public void m_5661_(Component message, boolean actionBar) { Minecraft.show(actionBar ? "[actionbar] " : "[chat] ", message.getString()); }

    @Override
    public ItemStack m_21120_(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? inventory.items[inventory.selected] : super.m_21120_(hand);
    }

    @Override
    public void m_21008_(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) inventory.items[inventory.selected] = stack;
        else super.m_21008_(hand, stack);
    }

    public double attackDamage() {
        double damage = m_21051_(Attributes.f_22281_).getValue();
        ItemStack stack = m_21205_();
        if (!stack.m_41619_()) {
            for (AttributeModifier modifier : stack.m_41720_().getAttributeModifiers(EquipmentSlot.MAINHAND, stack).get(Attributes.f_22281_)) {
                damage += modifier.getAmount();
            }
        }
        return damage;
    }
}
