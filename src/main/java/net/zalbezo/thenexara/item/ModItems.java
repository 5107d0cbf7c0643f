/*
 * Registers five sword items under the "thenexara" namespace through a deferred register and lists
 * them in one creative tab. Each RegistryObject resolves to its Item only after registration,
 * which is why addCreative, a mod-bus event that comes later, can safely call get().
 */
package net.zalbezo.thenexara.item;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(modid = "thenexara", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModItems {
    /**
     * Each entry pairs a registry path with a constructor reference; the constructor runs when the
     * registry fills, not when this class loads.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "thenexara");
    public static final RegistryObject<Item> ANGEL_SWORD = ITEMS.register("angel_sword", AngelSwordItem::new);
    public static final RegistryObject<Item> THE_VOID_SWORD = ITEMS.register("the_void_sword", VoidSwordItem::new);
    public static final RegistryObject<Item> TIME_REWIND_SWORD = ITEMS.register("time_rewind_sword", TimeRewindSwordItem::new);
    public static final RegistryObject<Item> VAMPIRIC_SWORD = ITEMS.register("vampiric_sword", VampiricSwordItem::new);
    public static final RegistryObject<Item> BEAST_SWORD = ITEMS.register("beast_sword", BeastSwordItem::new);

    @SubscribeEvent
    public static void addCreative(BuildCreativeModeTabContentsEvent event) {
        // Only the f_256797_ tab gets the items, added in the order written here.
        if (event.getTabKey() == CreativeModeTabs.f_256797_) {
            event.m_246326_(ANGEL_SWORD.get());
            event.m_246326_(THE_VOID_SWORD.get());
            event.m_246326_(TIME_REWIND_SWORD.get());
            event.m_246326_(VAMPIRIC_SWORD.get());
            event.m_246326_(BEAST_SWORD.get());
        }
    }
}
