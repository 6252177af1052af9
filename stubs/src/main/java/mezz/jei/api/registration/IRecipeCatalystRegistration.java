// Stand-in for JEI: where plug-ins name the blocks/items that craft a category's recipes.
package mezz.jei.api.registration;

import mezz.jei.api.recipe.types.IRecipeType;
import net.minecraft.world.item.ItemStack;

public interface IRecipeCatalystRegistration {
	void addCraftingStation(IRecipeType<?> recipeType, ItemStack... ingredients);
}
