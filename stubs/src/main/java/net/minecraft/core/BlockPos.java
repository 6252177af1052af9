// Stand-in for Minecraft: an integer block position.
package net.minecraft.core;

import java.util.*;

import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;

public record BlockPos(int x, int y, int z) {
	public static final BlockPos ZERO = new BlockPos(0, 0, 0);

	public static BlockPos containing(double x, double y, double z) {
		return new BlockPos(Mth.floor(x), Mth.floor(y), Mth.floor(z));
	}

	public static BlockPos containing(Vec3 vec) { return containing(vec.x, vec.y, vec.z); }

	public int getX() { return x; }

	public int getY() { return y; }

	public int getZ() { return z; }

	public BlockPos offset(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }

	public BlockPos relative(Direction direction) { return relative(direction, 1); }

	public BlockPos relative(Direction direction, int distance) {
		return offset(direction.getStepX() * distance, direction.getStepY() * distance, direction.getStepZ() * distance);
	}

	public BlockPos below() { return offset(0, -1, 0); }


	public Vec3 getCenter() { return new Vec3(x + 0.5, y + 0.5, z + 0.5); }

	/**
	 * Minecraft's betweenClosed lazily reuses one mutable position per step; this stub builds the
	 * whole list of separate positions up front.
	 */
	public static Iterable<BlockPos> betweenClosed(BlockPos a, BlockPos b) {
		List<BlockPos> positions = new ArrayList<>();
		for (int px = Math.min(a.x, b.x); px <= Math.max(a.x, b.x); px++)
			for (int py = Math.min(a.y, b.y); py <= Math.max(a.y, b.y); py++)
				for (int pz = Math.min(a.z, b.z); pz <= Math.max(a.z, b.z); pz++)
					positions.add(new BlockPos(px, py, pz));
		return positions;
	}
}
