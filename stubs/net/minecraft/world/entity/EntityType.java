// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ambient.Bat;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
    public static final EntityType<Bat> f_20549_ = register("bat", Builder.m_20704_(Bat::new, MobCategory.AMBIENT).m_20699_(0.5F, 0.9F), health(6));
    public static final EntityType<LightningBolt> f_20465_ = register("lightning_bolt", Builder.m_20704_(LightningBolt::new, MobCategory.MISC).m_20699_(0, 0), null);
    public static final EntityType<ItemEntity> ITEM = register("item", Builder.<ItemEntity>m_20704_((type, level) -> new ItemEntity(level, 0, 0, 0, ItemStack.f_41583_), MobCategory.MISC).m_20699_(0.25F, 0.25F), null);
    public static final EntityType<Entity> EXPERIENCE_ORB = register("experience_orb", Builder.m_20704_(Entity::new, MobCategory.MISC).m_20699_(0.5F, 0.5F), null);
    public static final EntityType<Entity> PLAYER = register("player", Builder.m_20704_(Entity::new, MobCategory.MISC),
            new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20).m_22268_(Attributes.f_22281_, 1).m_22265_());

    static {
        for (String mob : ("allay CREATURE,axolotl AXOLOTLS,bee CREATURE,blaze !MONSTER,cave_spider MONSTER string,chicken CREATURE feather,"
                + "cod WATER_AMBIENT,dolphin WATER_CREATURE,elder_guardian MONSTER,ender_dragon !MONSTER,enderman MONSTER,ghast !MONSTER,"
                + "glow_squid UNDERGROUND_WATER_CREATURE,guardian MONSTER,iron_golem MISC,magma_cube !MONSTER,parrot CREATURE,phantom MONSTER,"
                + "piglin MONSTER,pufferfish WATER_AMBIENT,salmon WATER_AMBIENT,spider MONSTER string,squid WATER_CREATURE,strider !CREATURE,"
                + "tropical_fish WATER_AMBIENT,turtle CREATURE,vex MONSTER,warden !MONSTER,wither !MONSTER,wither_skeleton !MONSTER,"
                + "zombie MONSTER rotten_flesh").split(",")) {
            String[] a = mob.split(" ");
            // Every listed mob gets the same 0.9 by 1.8 size and 20 health, unlike Minecraft,
            // where size and health differ from mob to mob.
            EntityType<Mob> type = register(a[0], Builder.m_20704_(Mob::new, MobCategory.valueOf(a[1].substring(a[1].indexOf('!') + 1))).m_20699_(0.9F, 1.8F), health(20));
            type.fireImmune = a[1].startsWith("!");
            type.drop = a.length > 2 ? ForgeRegistries.ITEMS.getValue(new ResourceLocation(a[2])) : null;
        }
    }

    private final EntityFactory<T> factory;
    private final MobCategory category;
    final float width, height;
    boolean fireImmune;
    public AttributeSupplier attributes;
    public Item drop;

    private EntityType(EntityFactory<T> factory, MobCategory category, float width, float height) {
        this.factory = factory;
        this.category = category;
        this.width = width;
        this.height = height;
    }

    private static AttributeSupplier health(double health) {
        return new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, health).m_22265_();
    }

    private static <T extends Entity> EntityType<T> register(String id, Builder<T> builder, AttributeSupplier attributes) {
        EntityType<T> type = builder.m_20712_(id);
        type.attributes = attributes;
        ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation(id), type);
        return type;
    }

    public static ResourceLocation m_20613_(EntityType<?> type) { return ForgeRegistries.ENTITY_TYPES.getKey(type); }

    public static Optional<EntityType<?>> m_20632_(String id) { return Optional.ofNullable(ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(id))); }

    public T m_20615_(Level level) { return factory.create(this, level); }

    public T m_262496_(ServerLevel level, BlockPos pos, MobSpawnType reason) {
        T entity = m_20615_(level);
        if (entity == null) return null;
        entity.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, level.f_46441_.m_188501_() * 360.0F, 0.0F);
        level.m_7967_(entity);
        return entity;
    }

    public MobCategory m_20674_() { return category; }

    public Component m_20676_() {
        ResourceLocation key = m_20613_(this);
        return Component.m_237115_("entity." + key.getNamespace() + "." + key.getPath());
    }

    @FunctionalInterface
    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private float width = 0.6F, height = 1.8F;

        private Builder(EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
            this.category = category;
        }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory, category); }

        public Builder<T> m_20699_(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * Ignores the range, which Minecraft uses for tracking.
         */
        public Builder<T> m_20702_(int range) { return this; }

        public EntityType<T> m_20712_(String id) { return new EntityType<>(factory, category, width, height); }
    }
}
