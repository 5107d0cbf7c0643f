// Stand-in for Minecraft's KeyMapping.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraftforge.client.settings.KeyConflictContext;

public class KeyMapping {
    public final String name;
    public final String category;
    public final int key;
    private int clickCount;

    public KeyMapping(String name, InputConstants.Type type, int key, String category) { this(name, KeyConflictContext.IN_GAME, type, key, category); }

    /**
     * Drops the conflict context and input type, which Forge's KeyMapping keeps.
     */
    public KeyMapping(String name, KeyConflictContext context, InputConstants.Type type, int key, String category) {
        this.name = name;
        this.key = key;
        this.category = category;
    }

    public void click() { clickCount++; }

    public boolean m_90859_() {
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }
}
