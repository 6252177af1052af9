/*
 * Renders the star projectile through the vanilla arrow renderer, swapping in one fixed texture
 * and forcing the untipped look. Each frame the renderer fills a TippableArrowRenderState from the
 * entity, then asks for the texture using that state.
 */
package net.renleza.forgedindamascus.client.entityrenders;

import net.renleza.forgedindamascus.entities.StarProjectile;
import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.TippableArrowRenderState;
import net.minecraft.resources.Identifier;

public class StarProjectileRenderer extends ArrowRenderer<StarProjectile, TippableArrowRenderState> {
    public static final Identifier STAR_PROJECTILE_LOCATION = Identifier.fromNamespaceAndPath("forgedindamascus", "textures/entity/projectiles/star_projectile.png");

    public StarProjectileRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    protected Identifier getTextureLocation(TippableArrowRenderState state) {
        // The state is ignored, so every star projectile uses the same texture.
        return STAR_PROJECTILE_LOCATION;
    }

    @Override
    public TippableArrowRenderState createRenderState() {
        return new TippableArrowRenderState();
    }

    @Override
    public void extractRenderState(StarProjectile entity, TippableArrowRenderState state, float partialTicks) {
        super.extractRenderState(entity, state, partialTicks);
        // Runs after the superclass call so it overrides any value that call copied in.
        state.isTipped = false;
    }
}
