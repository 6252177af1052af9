// Stand-in for Minecraft: the known feature flags.
package net.minecraft.world.flag;

public class FeatureFlagRegistry {
	public FeatureFlagSet allFlags() { return new FeatureFlagSet(); }
}
