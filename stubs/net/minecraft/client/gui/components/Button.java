// Stand-in for Minecraft's Button.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
    private final OnPress onPress;

    private Button(Component message, OnPress onPress) {
        super(message);
        this.onPress = onPress;
    }

    public static Builder m_253074_(Component message, OnPress onPress) { return new Builder(message, onPress); }

    public void onPress() { onPress.onPress(this); }

    @Override
    public void render(GuiGraphics graphics) {
        graphics.m_280137_(Minecraft.m_91087_().f_91062_, message.getString(), 0, 0, 0xFFFFFF);
    }

    @Override
    public String toString() { return "[" + message.getString().replaceAll("§.", "") + "]"; }

    public interface OnPress {
        void onPress(Button button);
    }

    public static class Builder {
        private final Component message;
        private final OnPress onPress;

        private Builder(Component message, OnPress onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        /**
         * Ignores position and size, which Minecraft's builder applies to the button.
         */
        public Builder m_252987_(int x, int y, int width, int height) { return this; }

        public Button m_253136_() { return new Button(message, onPress); }
    }
}
