// Stand-in for Minecraft: a player's hunger (only exhaustion is kept).
package net.minecraft.world.food;

public class FoodData {
	private float exhaustionLevel;

	/**
	 * No cap here, unlike Minecraft, which clamps exhaustion at 40.
	 */
	public void addExhaustion(float amount) { exhaustionLevel += amount; }

}
