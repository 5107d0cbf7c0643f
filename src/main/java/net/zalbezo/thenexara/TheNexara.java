/*
 * Loads the mod. The constructor hands the item and entity registers the mod event bus, so their
 * entries are created during registration. Two static listeners on the same bus then do the rest:
 * one wires the network channel at common setup, and the other gives the Herobrine entity type its
 * attribute set.
 */
package net.zalbezo.thenexara;

import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.zalbezo.thenexara.item.HerobrineEntity;
import net.zalbezo.thenexara.item.ModEntities;
import net.zalbezo.thenexara.item.ModItems;
import net.zalbezo.thenexara.item.NetworkHandler;

@Mod("thenexara")
@Mod.EventBusSubscriber(modid = "thenexara", bus = Mod.EventBusSubscriber.Bus.MOD)
public class TheNexara {
    public TheNexara() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.ITEMS.register(modEventBus);
        ModEntities.register(modEventBus);
    }

    @SubscribeEvent
    public static void commonSetup(FMLCommonSetupEvent event) {
        NetworkHandler.register();
    }

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // The builder from createAttributes is built and mapped to the Herobrine type. Living
        // entities of that type read this set when they are created.
        event.put(ModEntities.HEROBRINE.get(), HerobrineEntity.createAttributes().m_22265_());
    }
}
