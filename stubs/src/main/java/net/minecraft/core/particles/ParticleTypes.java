// Stand-in for Minecraft: particle types (particles are only drawn, so these are plain markers).
package net.minecraft.core.particles;

public final class ParticleTypes {
	public static final SimpleParticleType EXPLOSION = new SimpleParticleType("explosion");
	public static final SimpleParticleType FLAME = new SimpleParticleType("flame");
	public static final SimpleParticleType SMOKE = new SimpleParticleType("smoke");

	private ParticleTypes() {
	}

	public record SimpleParticleType(String name) {
	}
}
