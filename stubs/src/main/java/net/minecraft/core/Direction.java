// Stand-in for Minecraft: the six block faces.
package net.minecraft.core;

public enum Direction {
	DOWN(0, -1, 0, Axis.Y), UP(0, 1, 0, Axis.Y), NORTH(0, 0, -1, Axis.Z), SOUTH(0, 0, 1, Axis.Z),
	WEST(-1, 0, 0, Axis.X), EAST(1, 0, 0, Axis.X);

	private final int stepX;
	private final int stepY;
	private final int stepZ;
	private final Axis axis;

	Direction(int stepX, int stepY, int stepZ, Axis axis) {
		this.stepX = stepX;
		this.stepY = stepY;
		this.stepZ = stepZ;
		this.axis = axis;
	}

	public int getStepX() { return stepX; }

	public int getStepY() { return stepY; }

	public int getStepZ() { return stepZ; }

	public Axis getAxis() { return axis; }


	public static Direction getApproximateNearest(double x, double y, double z) {
		Direction best = NORTH;
		// Minecraft starts from Float.MIN_VALUE, so a zero vector gives NORTH; starting from
		// -MAX_VALUE here makes it give DOWN.
		double bestDot = -Double.MAX_VALUE;
		for (Direction direction : values()) {
			double dot = x * direction.stepX + y * direction.stepY + z * direction.stepZ;
			if (dot > bestDot) {
				bestDot = dot;
				best = direction;
			}
		}
		return best;
	}

	public enum Axis {
		X, Y, Z
	}
}
