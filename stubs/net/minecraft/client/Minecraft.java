// Stand-in for Minecraft's Minecraft.
package net.minecraft.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoader;

public class Minecraft {
    private static Minecraft instance;
    public final Font f_91062_ = new Font();
    public final MinecraftServer server = new MinecraftServer();
    public final ClientLevel f_91073_ = new ClientLevel(server.level);
    public final LocalPlayer f_91074_ = new LocalPlayer(f_91073_, server.player);
    public Screen f_91080_;
    private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
    private final ForgeGui gui = new ForgeGui();

    private Minecraft() { f_91073_.m_7967_(f_91074_); }

    public static Minecraft startGame() { return instance = new Minecraft(); }

    public static Minecraft m_91087_() { return instance; }

    public static void show(String prefix, String text) { System.out.println(prefix + text.replaceAll("§.", "")); }

    public void m_91152_(Screen screen) {
        this.f_91080_ = screen;
        // Sizes the screen to a fixed 400 by 240 and never calls removed on the old screen, unlike
        // Minecraft's setScreen, which uses the window size.
        if (screen != null) screen.init(this, 400, 240);
    }

    public EntityRenderDispatcher m_91290_() { return entityRenderDispatcher; }

    public void tick() throws InterruptedException {
        // Runs the server tick inside this call, whereas the real integrated server ticks on its
        // own thread.
        server.tick();
        f_91074_.follow(server.player);
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    public void pressKey(int key) throws InterruptedException {
        ModLoader.keyMappings.stream().filter(k -> k.key == key).forEach(KeyMapping::click);
        tick();
    }

    public GuiGraphics frame() {
        f_91074_.follow(server.player);
        entityRenderDispatcher.drawn.clear();
        MultiBufferSource buffers = new MultiBufferSource();
        PoseStack poseStack = new PoseStack();
        if (!MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(f_91074_, 1.0F, poseStack, buffers, 0xF000F0))) {
            entityRenderDispatcher.m_114384_(f_91074_, 0, 0, 0, f_91074_.m_146908_(), 1.0F, poseStack, buffers, 0xF000F0);
        }
        for (Entity entity : server.level.m_8583_()) {
            if (!(entity instanceof Player) && entity.m_20270_(server.player) <= 64) {
                entityRenderDispatcher.m_114384_(entity, 0, 0, 0, entity.m_146908_(), 1.0F, new PoseStack(), buffers, 0xF000F0);
            }
        }
        GuiGraphics graphics = new GuiGraphics();
        gui.render(graphics, 400, 240);
        if (f_91080_ != null) f_91080_.m_88315_(graphics, 0, 0, 1.0F);
        return graphics;
    }
}
