// Stand-in for Minecraft 1.20.1's CreativeModeTab: a tab is named by its key.
package net.minecraft.world.item;

public final class CreativeModeTab {
    private CreativeModeTab() {}
}
