// Stand-in for Minecraft's EditBox.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.client.gui.*;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private final Font font;
    private String value = "";
    private Consumer<String> responder;

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        super(message);
        this.font = font;
    }

    /**
     * Unlike Minecraft's EditBox, no length limit or input filter is applied before the value is
     * stored and the responder is called.
     */
    public void m_94144_(String value) {
        this.value = value;
        if (responder != null) responder.accept(value);
    }

    public String m_94155_() { return value; }

    public void m_94151_(Consumer<String> responder) { this.responder = responder; }

    /**
     * Empty body: the bordered flag is ignored, whereas Minecraft's EditBox stores it for drawing.
     */
    public void m_94182_(boolean bordered) { }

    public void m_94202_(int color) {}

    public void charTyped(char c) { m_94144_(value + c); }

    @Override
    public void render(GuiGraphics graphics) {
        graphics.m_280488_(font, value, 0, 0, 0xE0E0E0);
    }

    @Override
    public String toString() { return "[edit box \"" + value + "\"" + (m_93696_() ? ", focused" : "") + "]"; }
}
