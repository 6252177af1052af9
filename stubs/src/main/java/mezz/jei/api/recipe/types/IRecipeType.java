// Stand-in for JEI: identifies a kind of recipe JEI shows.
package mezz.jei.api.recipe.types;

import net.minecraft.resources.Identifier;

public interface IRecipeType<T> {
	Identifier getUid();
}
