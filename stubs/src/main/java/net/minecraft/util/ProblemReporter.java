// Stand-in for Minecraft: collects problems found while loading saved data.
package net.minecraft.util;

public interface ProblemReporter {
	ProblemReporter DISCARDING = new ProblemReporter() {
	};
}
