// Stand-in for Minecraft: a set of feature flags; every block here counts as enabled.
package net.minecraft.world.flag;

public final class FeatureFlagSet {
}
