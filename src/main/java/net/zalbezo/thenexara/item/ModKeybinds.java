/*
 * Creates and registers the mod's two client-side key mappings when the key registration event
 * fires on the mod bus.
 */
package net.zalbezo.thenexara.item;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "thenexara", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModKeybinds {
    /**
     * Stays null until registerKeys runs; code that polls the key must run after that event.
     */
    public static KeyMapping TIME_SKIP_KEY;

    @SubscribeEvent
    public static void registerKeys(RegisterKeyMappingsEvent event) {
        // Numpad + = 334
        TIME_SKIP_KEY = new KeyMapping(
                "key.thenexara.time_skip",
                InputConstants.Type.KEYSYM,
                334,
                "category.thenexara"
        );
        event.register(TIME_SKIP_KEY);
        // KeyInit.BEAST_MENU_KEY is declared in KeyInit; only its registration happens here.
        event.register(KeyInit.BEAST_MENU_KEY);
    }
}
