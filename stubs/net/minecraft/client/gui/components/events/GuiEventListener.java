// Stand-in for Minecraft 1.20.1's GuiEventListener: only what this mod and the screen's input use.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
    void setFocused(boolean focused);
}
