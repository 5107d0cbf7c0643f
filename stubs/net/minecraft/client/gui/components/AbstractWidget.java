// Stand-in for Minecraft's AbstractWidget.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
    protected final Component message;
    private boolean focused;

    protected AbstractWidget(Component message) { this.message = message; }

    /**
     * Takes only the graphics, unlike Minecraft's render, which also takes mouse position and
     * partial tick.
     */
    public abstract void render(GuiGraphics graphics);

    public Component getMessage() { return message; }

    public boolean m_93696_() { return focused; }

    public void setFocused(boolean focused) { this.focused = focused; }
}
