// Stand-in for Minecraft: the recipe-book tab of a recipe, with its crafting book category.
package net.minecraft.data.recipes;

public enum RecipeCategory {
	BUILDING_BLOCKS("building"), DECORATIONS("misc"), REDSTONE("redstone"), TOOLS("equipment"), COMBAT("equipment"), MISC("misc");

	final String craftingBook;

	RecipeCategory(String craftingBook) { this.craftingBook = craftingBook; }
}
