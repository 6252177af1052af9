// Stand-in for JEI: a recipe type of RecipeHolders made from a vanilla RecipeType; uid = the type's registry id.
package mezz.jei.api.recipe.types;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.crafting.*;

public interface IRecipeHolderType<T extends Recipe<?>> extends IRecipeType<RecipeHolder<T>> {
	static <R extends Recipe<?>> IRecipeHolderType<R> create(RecipeType<R> vanillaRecipeType) {
		return new JeiRecipeHolderType<>(BuiltInRegistries.RECIPE_TYPE.getKey(vanillaRecipeType));
	}

	record JeiRecipeHolderType<T extends Recipe<?>>(Identifier uid) implements IRecipeHolderType<T> {
		@Override
		public Identifier getUid() { return uid; }
	}
}
