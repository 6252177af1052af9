// Stand-in for Minecraft: the recipe-book tab a generated recipe belongs to.
package net.minecraft.data.recipes;

public enum RecipeCategory {
	BUILDING_BLOCKS("building_blocks"),
	DECORATIONS("decorations"),
	REDSTONE("redstone"),
	TRANSPORTATION("transportation"),
	TOOLS("tools"),
	COMBAT("combat"),
	FOOD("food"),
	BREWING("brewing"),
	MISC("misc");

	private final String recipeFolderName;

	RecipeCategory(String recipeFolderName) { this.recipeFolderName = recipeFolderName; }

	public String getFolderName() { return recipeFolderName; }
}
