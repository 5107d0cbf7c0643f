// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected final Component title;
    protected Minecraft minecraft;
    public int f_96543_, height;
    public Font f_96547_;
    public final List<AbstractWidget> widgets = new ArrayList<>();
    private AbstractWidget focused;

    protected Screen(Component title) { this.title = title; }

    public void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.f_96547_ = minecraft.f_91062_;
        this.f_96543_ = width;
        this.height = height;
        m_7856_();
    }

    protected abstract void m_7856_();

    protected <T extends AbstractWidget> T m_142416_(T widget) {
        widgets.add(widget);
        return widget;
    }

    protected void m_169413_() { widgets.clear(); }

    public AbstractWidget m_7222_() { return focused; }

    public void m_264313_(AbstractWidget listener) {
        if (focused != null) focused.setFocused(false);
        focused = listener;
        if (listener != null) listener.setFocused(true);
    }

    /**
     * Draws one flat fill, where Minecraft's Screen draws a gradient or a background texture.
     */
    public void m_280273_(GuiGraphics graphics) { graphics.fill(0, 0, f_96543_, height, 0xC0101010); }

    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        for (AbstractWidget widget : List.copyOf(widgets)) widget.render(graphics);
    }

    public boolean m_7043_() { return true; }

    public void m_7379_() { minecraft.m_91152_(null); }

    /**
     * Only a focused EditBox receives the character, unlike Minecraft, which forwards it to
     * whatever listener has focus.
     */
    public void charTyped(char c) {
        if (focused instanceof EditBox box) box.charTyped(c);
    }
}
