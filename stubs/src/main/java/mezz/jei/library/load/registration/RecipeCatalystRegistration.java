// Stand-in for JEI: keeps the crafting stations (catalysts) per recipe type uid.
package mezz.jei.library.load.registration;

import java.util.*;

import mezz.jei.api.recipe.types.IRecipeType;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;

public class RecipeCatalystRegistration implements IRecipeCatalystRegistration {
	private final RecipeCategoryRegistration categories;
	private final Map<Identifier, List<ItemStack>> catalysts = new LinkedHashMap<>();

	public RecipeCatalystRegistration(RecipeCategoryRegistration categories) { this.categories = categories; }

	@Override
	public void addCraftingStation(IRecipeType<?> recipeType, ItemStack... ingredients) {
		Identifier uid = recipeType.getUid();
		if (!categories.getCategories().containsKey(uid)) {
			throw new IllegalArgumentException("No recipe category registered for recipe type " + uid);
		}
		List<ItemStack> list = catalysts.computeIfAbsent(uid, k -> new ArrayList<>());
		for (ItemStack stack : ingredients) {
			if (stack == null || stack.isEmpty()) {
				throw new IllegalArgumentException("Recipe catalyst must be a valid ingredient");
			}
			list.add(stack);
		}
	}

	public Map<Identifier, List<ItemStack>> getCatalysts() { return Collections.unmodifiableMap(catalysts); }
}
