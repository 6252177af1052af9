// Stand-in for Minecraft: the server's level, with explosions and particles.
package net.minecraft.server.level;

import java.util.*;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;

public class ServerLevel extends Level {
	private final MinecraftServer server;
	private final List<Explosion> explosions = new ArrayList<>();

	public ServerLevel(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	@Override
	public MinecraftServer getServer() { return server; }

	/**
	 * Sends nothing and returns the requested count, whereas vanilla Minecraft sends a packet to
	 * nearby players and returns how many received it.
	 */
	public <T> int sendParticles(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		return count;
	}

	/**
	 * Damage here ignores cover, and blocks fall by a fixed distance test with no drops. Vanilla
	 * explosions cast rays, scale damage by how exposed an entity is, and drop broken blocks.
	 */
	@Override
	public void explode(@Nullable Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
		explosions.add(new Explosion(source, new Vec3(x, y, z), radius, interaction));
		Vec3 center = new Vec3(x, y, z);
		Entity causing = source instanceof Projectile projectile ? projectile.getOwner() : source;
		DamageSource damage = damageSources().explosion(source, causing);
		double reach = radius * 2.0;
		for (LivingEntity entity : getEntitiesOfClass(LivingEntity.class, new AABB(x - reach, y - reach, z - reach, x + reach, y + reach, z + reach))) {
			double distance = entity.position().distanceTo(center);
			if (distance > reach) continue;
			double impact = 1.0 - distance / reach;
			entity.hurtServer(this, damage, (float) ((impact * impact + impact) / 2.0 * 7.0 * reach + 1.0));
			Vec3 push = entity.position().subtract(center).normalize().scale(impact);
			entity.setDeltaMovement(entity.getDeltaMovement().add(push));
		}
		if (interaction == ExplosionInteraction.NONE) return;
		int r = (int) Math.ceil(radius);
		for (BlockPos pos : BlockPos.betweenClosed(BlockPos.containing(x - r, y - r, z - r), BlockPos.containing(x + r, y + r, z + r))) {
			BlockState state = getBlockState(pos);
			double distance = pos.getCenter().distanceTo(center);
			if (state.isAir() || state.getDestroySpeed(this, pos) < 0 || distance > radius) continue;
			if ((state.getBlock().getExplosionResistance() + 0.3) * 0.3 < radius - distance * 0.75) removeBlock(pos, false);
		}
	}

	public List<Explosion> explosions() { return explosions; }

	public record Explosion(@Nullable Entity source, Vec3 center, float radius, ExplosionInteraction interaction) {
	}
}
