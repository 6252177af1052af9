// Stand-in for Minecraft: math helpers.
package net.minecraft.util;

public final class Mth {
	public static final float DEG_TO_RAD = (float) (Math.PI / 180.0);

	private Mth() {
	}

	public static double clamp(double value, double min, double max) { return value < min ? min : Math.min(value, max); }

	public static float clamp(float value, float min, float max) { return value < min ? min : Math.min(value, max); }

	public static int clamp(int value, int min, int max) { return Math.min(Math.max(value, min), max); }

	public static int floor(double value) { return (int) Math.floor(value); }

	public static int ceil(double value) { return (int) Math.ceil(value); }

	/**
	 * These use exact Math.sin and Math.cos, whereas vanilla reads a lookup table, so its values
	 * differ slightly.
	 */
	public static float sin(float value) { return (float) Math.sin(value); }

	public static float cos(float value) { return (float) Math.cos(value); }
}
