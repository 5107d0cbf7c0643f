// Stand-in for Minecraft's GuiGraphics.
package net.minecraft.client.gui;

import java.util.*;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();

    /**
     * Records text instead of drawing it, with § codes removed.
     */
    public void m_280137_(Font font, String text, int centerX, int y, int color) { drawn.add(text.replaceAll("§.", "")); }

    public int m_280488_(Font font, String text, int x, int y, int color) {
        drawn.add(text.replaceAll("§.", ""));
        return x + font.width(text);
    }

    public void fill(int x0, int y0, int x1, int y1, int color) { drawn.add("[fill " + x0 + "," + y0 + " " + x1 + "," + y1 + "]"); }
}
