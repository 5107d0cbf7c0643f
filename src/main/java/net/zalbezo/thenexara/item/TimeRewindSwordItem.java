/*
 * Defines the time-rewind sword: a stone-tier SwordItem with 4 added damage, -2.4 speed and 1000
 * passed to m_41503_, plus a tooltip. It overrides no use or hit method; its click behavior lives
 * in ModEvents, which checks for this class, so the tooltip lines have to be kept in step with
 * that code by hand.
 */
package net.zalbezo.thenexara.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class TimeRewindSwordItem extends SwordItem {
    public TimeRewindSwordItem() {
        super(Tiers.STONE, 4, -2.4F, new Item.Properties().m_41503_(1000));
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237113_("§6§o\"Time is a river, and this blade is its master.\""));
        tooltip.add(Component.m_237113_(""));
        tooltip.add(Component.m_237113_("§eRight Click: §7Bring back the fallen from their remains."));
        tooltip.add(Component.m_237113_("§eShift + Right Click: §bRewind time by 1 hour."));
        tooltip.add(Component.m_237113_("§d[Numpad +]: §5Jump 30 days into the future §4(Shatters Blade)."));
    }
}
