/*
 * Declares one in-game key mapping with its translation key, the default key code 334 and its
 * category.
 */
package net.zalbezo.thenexara.item;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.client.settings.KeyConflictContext;

public class KeyInit {
    public static final KeyMapping BEAST_MENU_KEY = new KeyMapping(
            "key.thenexara.beast_menu",
            KeyConflictContext.IN_GAME,
            InputConstants.Type.KEYSYM,
            334,
            "key.categories.thenexara"
    );
}
