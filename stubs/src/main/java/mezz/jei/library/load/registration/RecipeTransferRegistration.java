// Stand-in for JEI: keeps the basic recipe transfer handlers (menu class/type, recipe type, slot ranges).
package mezz.jei.library.load.registration;

import java.util.*;

import mezz.jei.api.recipe.types.IRecipeType;
import mezz.jei.api.registration.IRecipeTransferRegistration;
import net.minecraft.world.inventory.*;

public class RecipeTransferRegistration implements IRecipeTransferRegistration {
	public record Handler(Class<? extends AbstractContainerMenu> menuClass, MenuType<?> menuType, IRecipeType<?> recipeType,
						  int recipeSlotStart, int recipeSlotCount, int inventorySlotStart, int inventorySlotCount) {
	}

	private final List<Handler> handlers = new ArrayList<>();

	@Override
	public <C extends AbstractContainerMenu, R> void addRecipeTransferHandler(Class<? extends C> containerClass, MenuType<C> menuType,
																			  IRecipeType<R> recipeType, int recipeSlotStart, int recipeSlotCount,
																			  int inventorySlotStart, int inventorySlotCount) {
		handlers.add(new Handler(containerClass, menuType, recipeType, recipeSlotStart, recipeSlotCount, inventorySlotStart, inventorySlotCount));
	}

	public List<Handler> getHandlers() { return Collections.unmodifiableList(handlers); }
}
