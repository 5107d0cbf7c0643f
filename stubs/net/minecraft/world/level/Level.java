// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public abstract class Level {
    public final boolean f_46443_;
    public final RandomSource f_46441_ = new RandomSource(0);
    protected final Map<BlockPos, BlockState> blocks;
    protected final List<Entity> entities = new ArrayList<>();
    public final Map<String, Integer> particles = new TreeMap<>();
    private final DamageSources damageSources = new DamageSources();
    protected long gameTime, dayTime;
    protected boolean raining, thundering;
    protected int weatherTime;

    protected Level(boolean clientSide, Map<BlockPos, BlockState> blocks) {
        this.f_46443_ = clientSide;
        this.blocks = blocks;
    }

    public BlockState m_8055_(BlockPos pos) {
        BlockState state = blocks.get(pos);
        if (state != null) return state;
        // Unset positions give a flat world of grass at y -1, dirt below and air above, instead of
        // reading chunks.
        return (pos.m_123342_() == -1 ? Blocks.f_50440_ : pos.m_123342_() < -1 ? Blocks.DIRT : Blocks.f_50016_).m_49966_();
    }

    public Map<BlockPos, BlockState> blocks() { return blocks; }

    /**
     * Ignores flags, updates no neighbours and always returns true, where Minecraft's returns
     * false when nothing changes.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos, state);
        return true;
    }

    public boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }

    public boolean m_7967_(Entity entity) {
        entities.add(entity);
        return true;
    }

    public void removeEntity(Entity entity) { entities.remove(entity); }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB area) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities) {
            if (type.isInstance(e) && e.m_20191_().intersects(area)) found.add(type.cast(e));
        }
        return found;
    }

    public Entity m_6815_(int id) {
        return entities.stream().filter(e -> e.m_19879_() == id).findFirst().orElse(null);
    }

    public long m_46467_() { return gameTime; }

    public long m_46468_() { return dayTime; }

    public boolean isRaining() { return raining; }

    public String weather() { return thundering ? "thunder (" + weatherTime + ")" : raining ? "rain (" + weatherTime + ")" : "clear"; }

    /**
     * Prints the sound id, ignoring position, volume and pitch.
     */
    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        Minecraft.show("[sound] ", sound.location.toString());
    }

    public boolean m_5776_() { return f_46443_; }

    /**
     * Only counts particles per id; nothing is drawn.
     */
    public void m_7106_(SimpleParticleType particle, double x, double y, double z, double dx, double dy, double dz) {
        particles.merge(particle.id, 1, Integer::sum);
    }

    public abstract MinecraftServer m_7654_();

    public DamageSources m_269111_() { return damageSources; }
}
