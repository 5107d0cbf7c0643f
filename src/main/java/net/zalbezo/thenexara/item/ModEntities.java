/*
 * Holds the deferred entity-type register for the "thenexara" namespace and its herobrine entry.
 * register must be given the event bus so the entries are added. Until then, HEROBRINE.get() has
 * no value to return.
 */
package net.zalbezo.thenexara.item;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "thenexara");

    /**
     * The builder runs only when the registry fires. It creates instances through
     * HerobrineEntity::new in the MONSTER category, with a 0.6 by 1.95 box and m_20702_(8).
     */
    public static final RegistryObject<EntityType<HerobrineEntity>> HEROBRINE =
            ENTITY_TYPES.register("herobrine", () ->
                    EntityType.Builder.m_20704_(HerobrineEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.6F, 1.95F)
                            .m_20702_(8)
                            .m_20712_("herobrine"));

    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
