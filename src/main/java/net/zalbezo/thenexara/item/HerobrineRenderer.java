/*
 * Draws Herobrine with the humanoid player model and a single fixed texture.
 */
package net.zalbezo.thenexara.item;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class HerobrineRenderer extends HumanoidMobRenderer<HerobrineEntity, PlayerModel<HerobrineEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("thenexara", "textures/entity/herobrine.png");

    public HerobrineRenderer(EntityRendererProvider.Context context) {
        // Passing false gives the wide-arm player model rather than the slim one. The model is
        // baked from layer f_171162_, and 0.5 is the shadow radius.
        super(context, new PlayerModel<>(context.m_174023_(ModelLayers.f_171162_), false), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(HerobrineEntity entity) {
        return TEXTURE;
    }
}
