// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    private final MinecraftServer server;

    public ServerLevel(MinecraftServer server) {
        super(false, new HashMap<>());
        this.server = server;
    }

    private List<ServerPlayer> players() {
        return entities.stream().filter(ServerPlayer.class::isInstance).map(ServerPlayer.class::cast).toList();
    }

    @Override
    public boolean m_7967_(Entity entity) {
        super.m_7967_(entity);
        players().forEach(entity::m_6457_);
        return true;
    }

    @Override
    public void removeEntity(Entity entity) {
        super.removeEntity(entity);
        players().forEach(entity::m_6452_);
    }

    public Iterable<Entity> m_8583_() { return List.copyOf(entities); }

    public Entity m_8791_(UUID uuid) {
        return entities.stream().filter(e -> e.m_20148_().equals(uuid)).findFirst().orElse(null);
    }

    public void m_8606_(int clearTime, int weatherTime, boolean rain, boolean thunder) {
        this.raining = rain;
        this.thundering = thunder;
        this.weatherTime = rain ? weatherTime : clearTime;
    }

    public void m_8615_(long time) { this.dayTime = time; }

    /**
     * Position, spread and speed are ignored and the count is the number of every player in the
     * level, where Minecraft counts only the players near enough to receive the particles.
     */
    public int m_8767_(SimpleParticleType particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.merge(particle.id, count, Integer::sum);
        return players().size();
    }

    public void advanceTime() {
        gameTime++;
        dayTime++;
        if (weatherTime > 0 && --weatherTime == 0) raining = thundering = false;
    }

    @Override
    public MinecraftServer m_7654_() { return server; }
}
