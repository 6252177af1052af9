// Stand-in for Minecraft: arrow renderer base (texture choice per render state).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.state.ArrowRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.projectile.arrow.AbstractArrow;

public abstract class ArrowRenderer<T extends AbstractArrow, S extends ArrowRenderState> extends EntityRenderer<T, S> {
	public ArrowRenderer(EntityRendererProvider.Context context) { super(context); }

	protected abstract Identifier getTextureLocation(S state);
}
