// Stand-in for Minecraft: the feature flag registry.
package net.minecraft.world.flag;

public class FeatureFlags {
	public static final FeatureFlagRegistry REGISTRY = new FeatureFlagRegistry();
}
