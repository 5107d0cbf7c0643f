// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.*;

public class Entity {
    private static int nextId = 1;
    private final EntityType<?> type;
    private final Level level;
    protected int id = nextId++;
    private final UUID uuid;
    private double x, y, z;
    private float yRot, xRot;
    private Vec3 deltaMovement = Vec3.ZERO;
    private boolean onGround, noGravity, invulnerable, shiftKeyDown;
    private RemovalReason removalReason;
    private final CompoundTag persistentData = new CompoundTag();
    public List<ItemEntity> capturedDrops;
    public float f_19789_;
    public final RandomSource f_19796_;
    public boolean f_19812_;
    public float f_19859_, f_19860_;
    public boolean f_19862_;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.f_19796_ = new RandomSource(id);
        this.uuid = new UUID(0x5EED, id);
    }

    public void tick() { move(); }

    /**
     * Only the single block at the entity's point is tested, not the full bounding box that
     * Minecraft uses for collision.
     */
    protected void move() {
        Vec3 d = deltaMovement;
        double nx = x + d.f_82479_, nz = z + d.f_82481_;
        f_19862_ = solid(nx, y, nz);
        if (!f_19862_) {
            x = nx;
            z = nz;
        }
        double ny = y + d.f_82480_;
        if (d.f_82480_ < 0 && solid(x, ny, z)) {
            y = Math.floor(ny) + 1;
            onGround = true;
            f_19789_ = 0;
            d = new Vec3(d.f_82479_, 0, d.f_82481_);
        } else {
            y = ny;
            onGround = d.f_82480_ == 0 && solid(x, y - 0.5, z);
            if (d.f_82480_ < 0) f_19789_ -= d.f_82480_;
        }
        boolean flying = this instanceof Player p && p.m_150110_().f_35935_;
        deltaMovement = noGravity || flying || onGround ? d : d.m_82520_(0, -0.08, 0);
    }

    private boolean solid(double x, double y, double z) { return !level.m_8055_(BlockPos.containing(x, y, z)).m_60795_(); }

    public double m_20185_() { return x; }

    public double m_20186_() { return y; }

    public double m_20189_() { return z; }

    public Vec3 m_20182_() { return new Vec3(x, y, z); }

    public BlockPos m_20183_() { return BlockPos.containing(x, y, z); }

    public Vec3 m_20184_() { return deltaMovement; }

    public void m_20256_(Vec3 motion) { this.deltaMovement = motion; }

    public void m_20334_(double dx, double dy, double dz) { m_20256_(new Vec3(dx, dy, dz)); }

    public AABB m_20191_() {
        double w = type.width / 2;
        return new AABB(x - w, y, z - w, x + w, y + type.height, z + w);
    }

    public float m_20270_(Entity other) { return (float) Math.sqrt(m_20280_(other)); }

    public double m_20280_(Entity other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_6021_(double x, double y, double z) { m_6034_(x, y, z); }

    public void m_6027_(double x, double y, double z) { m_6034_(x, y, z); }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_6034_(x, y, z);
        m_146922_(yRot);
        m_146926_(xRot);
    }

    public float m_146908_() { return yRot; }

    public float m_146909_() { return xRot; }

    public void m_146922_(float yRot) { this.yRot = yRot; }

    public void m_146926_(float xRot) { this.xRot = xRot; }

    public Direction m_6350_() { return Direction.fromYRot(yRot); }

    public double m_20208_(double scale) { return x + type.width * (2 * f_19796_.m_188501_() - 1) * scale; }

    public double m_20187_() { return y + type.height * f_19796_.m_188501_(); }

    public double m_20262_(double scale) { return z + type.width * (2 * f_19796_.m_188501_() - 1) * scale; }

    public void m_6074_() { m_142687_(RemovalReason.KILLED); }

    public void m_146870_() { m_142687_(RemovalReason.DISCARDED); }

    public void m_142687_(RemovalReason reason) {
        if (removalReason != null) return;
        removalReason = reason;
        level.removeEntity(this);
    }

    public boolean isRemoved() { return removalReason != null; }

    public boolean m_6084_() { return !isRemoved(); }

    public Level m_9236_() { return level; }

    public int m_19879_() { return id; }

    public UUID m_20148_() { return uuid; }

    public EntityType<?> m_6095_() { return type; }

    public void m_20331_(boolean invulnerable) { this.invulnerable = invulnerable; }

    /**
     * Does nothing here; Minecraft stores the flag so the entity stays quiet.
     */
    public void m_20225_(boolean silent) {}

    public void m_20242_(boolean noGravity) { this.noGravity = noGravity; }

    /**
     * Does nothing here; Minecraft sets the entity's invisible flag.
     */
    public void m_6842_(boolean invisible) {}

    public void m_20260_(boolean down) { this.shiftKeyDown = down; }

    public boolean m_6144_() { return shiftKeyDown; }

    public boolean m_6047_() { return shiftKeyDown; }

    public boolean m_20096_() { return onGround; }

    public void m_6853_(boolean onGround) { this.onGround = onGround; }

    /**
     * Any rain in the level counts, wherever the entity stands; Minecraft checks for rain at the
     * entity's own position.
     */
    public boolean m_20070_() {
        return level.m_8055_(m_20183_()).m_60713_(Blocks.WATER) || level.isRaining();
    }

    /**
     * Does nothing here; Minecraft puts out the entity's fire.
     */
    public void m_20095_() {}

    public boolean m_5825_() { return type.fireImmune; }

    public DamageSources m_269291_() { return level.m_269111_(); }

    public boolean m_6673_(DamageSource source) {
        return isRemoved() || invulnerable && !source.m_276093_(DamageTypes.GENERIC_KILL);
    }

    public void m_6457_(ServerPlayer player) {}

    public void m_6452_(ServerPlayer player) {}

    public ItemEntity m_19983_(ItemStack stack) {
        if (stack.m_41619_() || level.m_5776_()) return null;
        ItemEntity item = new ItemEntity(level, x, y, z, stack);
        if (capturedDrops != null) capturedDrops.add(item);
        else level.m_7967_(item);
        return item;
    }

    public CompoundTag getPersistentData() { return persistentData; }

    public enum RemovalReason { KILLED, DISCARDED }
}
