/*
 * Checks what loading registers: the mod class, and the five swords in this order in one creative
 * tab. It also checks Herobrine's 1000 health, three network message types, two key mappings both
 * bound to key 334, the hud_souls overlay and the Herobrine renderer.
 */
package net.zalbezo.thenexara;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.KeyMapping;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.network.NetworkRegistry;
import net.zalbezo.thenexara.item.HerobrineEntity;
import net.zalbezo.thenexara.item.ModEntities;
import net.zalbezo.thenexara.item.ModItems;

class LoadingTest extends GameTest {
    @Test
    void theModLoadsAndRegistersItsContent() {
        assertEquals(TheNexara.class, ModLoader.modClass);
        assertEquals(List.of(ModItems.ANGEL_SWORD.get(), ModItems.THE_VOID_SWORD.get(), ModItems.TIME_REWIND_SWORD.get(),
                ModItems.VAMPIRIC_SWORD.get(), ModItems.BEAST_SWORD.get()), ModLoader.tabs.get(CreativeModeTabs.f_256797_));
        HerobrineEntity herobrine = ModEntities.HEROBRINE.get().m_20615_(level);
        assertEquals(1000.0F, herobrine.m_21223_());
        // Takes the first registered channel as the mod's own.
        assertEquals(3, NetworkRegistry.CHANNELS.get(0).messages.size());
        assertEquals(List.of("key.thenexara.time_skip", "key.thenexara.beast_menu"), ModLoader.keyMappings.stream().map(k -> k.name).toList());
        assertTrue(ModLoader.keyMappings.stream().allMatch(k -> k.key == 334));
        assertEquals("[thenexara:hud_souls]", ModLoader.overlays.keySet().toString());
        assertTrue(ModLoader.renderers.containsKey(ModEntities.HEROBRINE.get()));
    }
}
