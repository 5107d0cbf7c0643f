// Stand-in for Forge's mod loader.
package net.minecraftforge.fml;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.jar.*;
import java.util.regex.*;
import java.util.stream.Stream;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.*;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.*;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

public class ModLoader {
    public static String modId;
    public static Class<?> modClass;
    public static final IEventBus MOD_BUS = new IEventBus();
    public static final List<KeyMapping> keyMappings = new ArrayList<>();
    public static final Map<ResourceLocation, IGuiOverlay> overlays = new LinkedHashMap<>();
    public static final Map<EntityType<?>, EntityRendererProvider<?>> renderers = new LinkedHashMap<>();
    public static final Map<ResourceKey<CreativeModeTab>, List<Item>> tabs = new LinkedHashMap<>();

    /**
     * Acts as a single client-side loader: only the first modId in mods.toml is read, and only
     * subscribers whose Dist list includes CLIENT are registered, while Forge loads every listed
     * mod for the running side.
     */
    public static synchronized void load() throws Exception {
        if (modId != null) return;
        URL toml = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml");
        if (toml == null) throw new IllegalStateException("No META-INF/mods.toml on the classpath");
        try (InputStream in = toml.openStream()) {
            Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (!m.find()) throw new IllegalStateException("mods.toml names no modId");
            modId = m.group(1);
        }
        if (Items.f_42409_ == null || EntityType.f_20549_ == null) throw new IllegalStateException("Vanilla content is missing");
        for (String name : classNames(toml)) {
            Class<?> c = Class.forName(name, false, ModLoader.class.getClassLoader());
            Mod mod = c.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) modClass = c;
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (sub != null && sub.modid().equals(modId) && Arrays.asList(sub.value()).contains(Dist.CLIENT)) {
                (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS).register(c);
            }
        }
        if (modClass == null) throw new IllegalStateException("No @Mod class for " + modId);
        new FMLJavaModLoadingContext(MOD_BUS);
        modClass.getDeclaredConstructor().newInstance();
        // Each lifecycle event is posted once, in this fixed order, and only the item and
        // entity-type registries get a RegisterEvent, while Forge fires RegisterEvent for every
        // registry.
        List.of(new RegisterEvent(ForgeRegistries.ITEMS), new RegisterEvent(ForgeRegistries.ENTITY_TYPES), new EntityAttributeCreationEvent(), new FMLCommonSetupEvent(),
                new RegisterKeyMappingsEvent(keyMappings), new RegisterGuiOverlaysEvent(overlays), new EntityRenderersEvent.RegisterRenderers(renderers)).forEach(MOD_BUS::post);
        for (ResourceKey<CreativeModeTab> tab : CreativeModeTabs.ALL) {
            List<Item> contents = new ArrayList<>();
            MOD_BUS.post(new BuildCreativeModeTabContentsEvent(tab, contents));
            tabs.put(tab, contents);
        }
    }

    private static List<String> classNames(URL toml) throws Exception {
        String url = toml.toString();
        String root = url.substring(0, url.length() - "META-INF/mods.toml".length());
        List<String> paths = new ArrayList<>();
        if (root.startsWith("jar:")) {
            try (JarFile jar = new JarFile(new File(new URI(root.substring(4, root.length() - 2))))) {
                jar.stream().map(JarEntry::getName).forEach(paths::add);
            }
        } else {
            Path dir = Path.of(new URI(root));
            try (Stream<Path> files = Files.walk(dir)) {
                files.map(p -> dir.relativize(p).toString().replace(File.separatorChar, '/')).forEach(paths::add);
            }
        }
        return paths.stream().filter(p -> p.endsWith(".class") && !p.startsWith("net/minecraft/")
                && !p.startsWith("net/minecraftforge/") && !p.startsWith("com/mojang/")).map(p -> p.substring(0, p.length() - 6).replace('/', '.')).toList();
    }
}
