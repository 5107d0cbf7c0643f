/*
 * Diamond-tier sword whose right-click opens the form selection menu through ClientKeyHandler,
 * leaving the actual transformation to the packet that the menu sends to the server.
 */
package net.zalbezo.thenexara.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class BeastSwordItem extends SwordItem {
    public BeastSwordItem() {
        super(Tiers.DIAMOND, 3, -2.4F, new Item.Properties().m_41487_(1).m_41486_());
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // Only when level.m_5776_() is true is the screen opened; both sides return m_19090_ with
        // the held stack, so the use call has no other effect.
        if (level.m_5776_()) {
            openSelectionScreen();
        }
        return InteractionResultHolder.m_19090_(player.m_21120_(hand));
    }

    private void openSelectionScreen() {
        ClientKeyHandler.openSelectionScreen();
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237113_("§7A relic of the wild, forged from the essence of nature."));
        tooltip.add(Component.m_237113_(""));
        tooltip.add(Component.m_237113_("§6How to use:"));
        tooltip.add(Component.m_237113_("§eRight-click §7or press §b[Numpad+] §eto open the"));
        tooltip.add(Component.m_237113_("§eBeast Selection Menu."));
        tooltip.add(Component.m_237113_(""));
        tooltip.add(Component.m_237113_("§a\"Unleash the primal spirit within!\""));
        // The custom lines are added first, and super.m_7373_ runs after them, so anything it adds
        // appears below them.
        super.m_7373_(stack, level, tooltip, flag);
    }
}
