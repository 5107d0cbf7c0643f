// Stand-in for Minecraft's EntityRenderDispatcher.
package net.minecraft.client.renderer.entity;

import java.util.*;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;
import net.minecraftforge.fml.ModLoader;

public class EntityRenderDispatcher {
    public final List<String> drawn = new ArrayList<>();
    private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <E extends Entity> void m_114384_(E entity, double x, double y, double z, float yRot, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int light) {
        // Instead of drawing, records the type, texture and world position as a line in drawn;
        // renderers are created on first use, not on resource reload.
        EntityRenderer<E> renderer = (EntityRenderer<E>) renderers.computeIfAbsent(entity.m_6095_(), this::createRenderer);
        double[] pose = poseStack.offset();
        drawn.add(String.format("%s %s at %.2f %.2f %.2f", EntityType.m_20613_(entity.m_6095_()), renderer.m_5478_(entity),
                entity.m_20185_() + x + pose[0], entity.m_20186_() + y + pose[1], entity.m_20189_() + z + pose[2]));
    }

    private EntityRenderer<?> createRenderer(EntityType<?> type) {
        ResourceLocation key = EntityType.m_20613_(type);
        if (key.getNamespace().equals("minecraft")) {
            return new EntityRenderer<>(null) {
                @Override
                public ResourceLocation m_5478_(Entity entity) { return new ResourceLocation("textures/entity/" + key.getPath() + ".png"); }
            };
        }
        EntityRendererProvider<?> provider = ModLoader.renderers.get(type);
        if (provider == null) throw new IllegalStateException("No renderer registered for " + key);
        return provider.create(new EntityRendererProvider.Context());
    }
}
