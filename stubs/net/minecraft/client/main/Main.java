// Stand-in for Minecraft's entry point: the stand-in game's console.
package net.minecraft.client.main;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.stream.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
    /**
     * Unlike Minecraft's Main, which parses launch options and opens a game window, this calls
     * start() and then runs each line read from standard input as a console command until input
     * ends.
     */
    public static void main(String[] args) throws Exception {
        start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) run(line);
    }

    /**
     * Loads the mod, prints what it registered (its items and entity types, network messages, key
     * mappings, overlays, renderers and creative tabs), then creates the world; Minecraft's entry
     * point prints none of this.
     */
    public static void start() throws Exception {
        ModLoader.load();
        String mod = ModLoader.modId + ":";
        System.out.println("Loaded mod " + ModLoader.modId + " (" + ModLoader.modClass.getName() + ")");
        print("items", ForgeRegistries.ITEMS.getValues().stream().map(Item::toString).filter(id -> id.startsWith(mod)));
        print("entity types", ForgeRegistries.ENTITY_TYPES.getValues().stream().map(t -> EntityType.m_20613_(t).toString()).filter(id -> id.startsWith(mod)));
        NetworkRegistry.CHANNELS.forEach(c -> print("network messages on " + c.name, c.messages.entrySet().stream().map(e -> e.getKey() + " " + e.getValue().type().getSimpleName())));
        print("key mappings", ModLoader.keyMappings.stream().map(k -> k.name + " (key " + k.key + ", " + k.category + ")"));
        print("GUI overlays", ModLoader.overlays.keySet().stream());
        print("entity renderers", ModLoader.renderers.keySet().stream().map(EntityType::m_20613_));
        ModLoader.tabs.forEach((tab, items) -> print("creative tab " + tab, items.stream()));
        Minecraft.startGame();
        System.out.println("World created. Type commands, one a line.");
    }

    private static void print(String what, Stream<?> entries) {
        System.out.println(what + ": " + entries.map(Object::toString).collect(Collectors.joining(", ")));
    }

    /**
     * Minecraft has no such console: the first whitespace-separated word picks the command and
     * rest holds the text after it. Bad numbers or too few arguments print "Bad arguments"; any
     * other IllegalArgumentException, such as those from bad(), prints its message.
     */
    public static void run(String line) throws Exception {
        String[] a = line.trim().split("\\s+");
        String rest = line.trim().substring(a[0].length()).trim();
        Minecraft mc = Minecraft.m_91087_();
        ServerPlayer player = mc.server.player;
        ServerLevel level = mc.server.level;
        ItemStack held = player.m_21205_();
        try {
            switch (a[0]) {
                case "" -> {}
                case "give" -> player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Optional.ofNullable(ForgeRegistries.ITEMS.getValue(new ResourceLocation(a[1])))
                        .orElseThrow(() -> bad("Unknown item: " + a[1])), a.length > 2 ? Integer.parseInt(a[2]) : 1));
                case "slot" -> player.getInventory().selected = Integer.parseInt(a[1]);
                case "gamemode" -> {
                    boolean creative = a[1].equals("creative");
                    if (!creative && !a[1].equals("survival")) throw bad("Unknown game mode: " + a[1]);
                    player.m_150110_().instabuild = player.m_150110_().f_35936_ = creative;
                    player.m_150110_().f_35935_ &= creative;
                    player.m_6885_();
                }
                case "sneak" -> player.m_20260_(a[1].equals("on"));
                case "tp" -> player.m_6021_(d(a, 1), d(a, 2), d(a, 3));
                case "move" -> player.m_20334_(d(a, 1), player.m_20184_().f_82480_, d(a, 2));
                case "use" -> use(mc, player);
                case "useon" -> MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, InteractionHand.MAIN_HAND, pos(a)));
                case "setblock" -> level.m_46597_(pos(a), Optional.ofNullable(Blocks.BY_ID.get(new ResourceLocation(a[4]).toString()))
                        .orElseThrow(() -> bad("Unknown block: " + a[4])).m_49966_());
                case "spawn" -> {
                    Entity entity = EntityType.m_20632_(a[1]).orElseThrow(() -> bad("Unknown entity type: " + a[1])).m_20615_(level);
                    entity.m_6027_(d(a, 2), d(a, 3), d(a, 4));
                    level.m_7967_(entity);
                    System.out.println("Spawned " + a[1] + " with id " + entity.m_19879_());
                }
                case "hit" -> {
                    LivingEntity target = living(level, a[1]);
                    player.f_20911_ = true;
                    if (target.m_6469_(player.m_269291_().attack(player, true), (float) player.attackDamage()) && !held.m_41619_()) {
                        held.m_41720_().m_7579_(held, target, player);
                    }
                }
                case "interact" -> {
                    LivingEntity target = living(level, a[1]);
                    if (!held.m_41619_()) held.m_41720_().m_6880_(held, player, target, InteractionHand.MAIN_HAND);
                }
                case "kill" -> entity(level, a[1]).m_6074_();
                case "key" -> mc.pressKey(Integer.parseInt(a[1]));
                case "type" -> rest.chars().forEach(c -> screen(mc).charTyped((char) c));
                // Of the buttons whose label contains the text, min on the boolean picks an exact
                // match first, because false sorts before true.
                case "click" -> ((Button) screen(mc).widgets.stream().filter(w -> w instanceof Button && w.getMessage().getString().contains(rest))
                        .min(Comparator.comparing(w -> !w.getMessage().getString().equals(rest))).orElseThrow(() -> bad("No button labelled " + rest))).onPress();
                case "tick" -> {
                    for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) mc.tick();
                }
                case "look" -> look(mc, player, level);
                default -> System.out.println("Unknown command: " + a[0]);
            }
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            System.out.println(e instanceof NumberFormatException || e instanceof IndexOutOfBoundsException ? "Bad arguments: " + line : e.getMessage());
        }
    }

    private static IllegalArgumentException bad(String message) { return new IllegalArgumentException(message); }

    private static double d(String[] a, int i) { return Double.parseDouble(a[i]); }

    private static BlockPos pos(String[] a) { return BlockPos.containing(d(a, 1), d(a, 2), d(a, 3)); }

    private static Screen screen(Minecraft mc) {
        if (mc.f_91080_ == null) throw bad("No screen is open");
        return mc.f_91080_;
    }

    private static Entity entity(ServerLevel level, String id) {
        return Optional.ofNullable(level.m_6815_(Integer.parseInt(id))).orElseThrow(() -> bad("No entity with id " + id));
    }

    private static LivingEntity living(ServerLevel level, String id) {
        if (entity(level, id) instanceof LivingEntity living) return living;
        throw bad("Entity " + id + " is not living");
    }

    /** Right-click with the main hand: on the client, then on the server unless the item is on cooldown. */
    private static void use(Minecraft mc, ServerPlayer server) {
        for (Player player : List.<Player>of(mc.f_91074_, server)) {
            ItemStack stack = player.m_21205_();
            if (stack.m_41619_() || player == server && player.m_36335_().m_41519_(stack.m_41720_())) return;
            if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, InteractionHand.MAIN_HAND))) continue;
            InteractionResultHolder<ItemStack> result = stack.m_41720_().m_7203_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
            player.m_21008_(InteractionHand.MAIN_HAND, result.getObject());
        }
    }

    private static void look(Minecraft mc, ServerPlayer p, ServerLevel level) {
        GuiGraphics frame = mc.frame();
        System.out.println("Day time " + level.m_46468_() + ", game time " + level.m_46467_() + ", weather " + level.weather());
        System.out.printf("Player #%d at %s, health %.1f/%.1f, %s, may fly %b, flying %b, attack damage %.1f%n", p.m_19879_(), p.m_20182_(), p.m_21223_(), p.m_21233_(),
                p.m_7500_() ? "creative" : "survival", p.m_150110_().f_35936_, p.m_150110_().f_35935_, p.attackDamage());
        System.out.println("  effects: " + p.getActiveEffects() + ", cooldowns: " + p.m_36335_());
        ItemStack held = p.m_21205_();
        System.out.println("  holds (slot " + p.getInventory().selected + "): " + held);
        if (!held.m_41619_()) {
            List<Component> tooltip = new ArrayList<>();
            held.m_41720_().m_7373_(held, level, tooltip, TooltipFlag.NORMAL);
            tooltip.forEach(line -> Minecraft.show("    | ", line.getString()));
        }
        System.out.println("  morph: server \"" + p.getPersistentData().m_128461_("NexaraMorph") + "\", client \"" + mc.f_91074_.getPersistentData().m_128461_("NexaraMorph") + "\"");
        for (Entity e : level.m_8583_()) {
            if (e == p) continue;
            String extra = e instanceof LivingEntity l ? String.format(", health %.1f/%.1f", l.m_21223_(), l.m_21233_())
                    + (l.getActiveEffects().isEmpty() ? "" : ", effects " + l.getActiveEffects()) : e instanceof ItemEntity i ? ", " + i.m_32055_() : "";
            System.out.println("Entity #" + e.m_19879_() + " " + EntityType.m_20613_(e.m_6095_()) + " at " + e.m_20182_() + extra);
        }
        for (ServerBossEvent bar : p.bossBars) System.out.printf("Boss bar %s %.2f%n", bar.name.getString(), bar.getProgress());
        System.out.println("Particles: " + level.particles + ", blocks set: " + level.blocks().values().stream()
                .collect(Collectors.groupingBy(b -> b.m_60734_().id, TreeMap::new, Collectors.counting())));
        mc.m_91290_().drawn.forEach(line -> System.out.println("Drawn: " + line));
        frame.drawn.forEach(line -> System.out.println("Drawn text: " + line));
        if (mc.f_91080_ != null) {
            System.out.println("Screen " + mc.f_91080_.getClass().getSimpleName() + ": " + mc.f_91080_.widgets.stream().map(AbstractWidget::toString).collect(Collectors.joining(" ")));
        }
    }
}
