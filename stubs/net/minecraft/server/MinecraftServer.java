// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.server.level.*;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer {
    public final ServerLevel level = new ServerLevel(this);
    public final ServerPlayer player = new ServerPlayer(level);
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private long lastTick;

    public MinecraftServer() { level.m_7967_(player); }

    public void execute(Runnable task) { tasks.add(task); }

    /**
     * Runs one tick per call, sleeping so that ticks fall 50 ms apart unless standin.fast is set;
     * Minecraft's server loop ticks on its own.
     */
    public void tick() throws InterruptedException {
        if (!Boolean.getBoolean("standin.fast")) Thread.sleep(Math.max(0, lastTick + 50 - System.currentTimeMillis()));
        lastTick = System.currentTimeMillis();
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.START, level));
        level.advanceTime();
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
        for (Entity entity : level.m_8583_()) {
            if (!entity.isRemoved()) entity.tick();
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, level));
    }
}
