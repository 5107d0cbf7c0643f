/*
 * Draws a text gauge of the stack's "souls" count at 10,10 while the local player's m_21205_()
 * stack is the void sword; nothing is drawn before a player exists or with any other stack.
 */
package net.zalbezo.thenexara.item;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

public class SoulGuiOverlay {

    public static final IGuiOverlay HUD_SOULS = (gui, guiGraphics, partialTick, width, height) -> {
        Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft.f_91074_ == null) return;

        ItemStack stack = minecraft.f_91074_.m_21205_();
        if (stack.m_41619_() || stack.m_41720_() != ModItems.THE_VOID_SWORD.get()) {
            return;
        }

        int souls = stack.m_41784_().m_128451_("souls");
        // The 50 is fixed text and the count is shown as stored, so 12 gives "Soul Gauge: 12 /
        // 50".
        String text = "Soul Gauge: " + souls + " / 50";

        guiGraphics.m_280488_(minecraft.f_91062_, text, 10, 10, 0xAA00FF);
    };
}
