// Stand-in for Minecraft: recipe book groups of cooking recipes.
package net.minecraft.world.item.crafting;

public enum CookingBookCategory {
	FOOD, BLOCKS, MISC
}
