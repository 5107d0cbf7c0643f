// Stand-in for Forge's ForgeGui.
package net.minecraftforge.client.gui.overlay;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.fml.ModLoader;

public class ForgeGui {
    /**
     * Draws only registered mod overlays, with a zero partial tick.
     */
    public void render(GuiGraphics graphics, int width, int height) {
        for (IGuiOverlay overlay : ModLoader.overlays.values()) overlay.render(this, graphics, 0.0F, width, height);
    }
}
