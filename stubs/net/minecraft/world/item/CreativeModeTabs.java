// Stand-in for Minecraft's CreativeModeTabs.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.resources.ResourceKey;

public class CreativeModeTabs {
    /**
     * Only the combat tab exists, where Minecraft's class defines several more.
     */
    public static final ResourceKey<CreativeModeTab> f_256797_ = new ResourceKey<>("combat");
    public static final List<ResourceKey<CreativeModeTab>> ALL = List.of(f_256797_);
}
