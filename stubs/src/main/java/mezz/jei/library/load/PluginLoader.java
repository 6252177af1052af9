// Stand-in for JEI: runs the plug-ins' registration steps against one recording registration and exposes the result.
package mezz.jei.library.load;

import java.util.*;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.gui.drawable.*;
import mezz.jei.api.helpers.*;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.recipe.types.IRecipeType;
import mezz.jei.api.registration.*;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.resources.Identifier;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.ItemStack;

/**
 * One object records everything the plug-ins register and also serves as their helpers. JEI
 * instead passes separate registration objects and calls further plug-in steps, such as
 * registerItemSubtypes and registerAdvanced, which the five passes in run skip.
 */
public final class PluginLoader implements IRecipeCategoryRegistration, IRecipeRegistration, IRecipeCatalystRegistration,
		IRecipeTransferRegistration, IGuiHandlerRegistration, IJeiHelpers, IGuiHelper {
	public record Handler(Class<?> menuClass, MenuType<?> menuType, IRecipeType<?> recipeType, int recipeSlotStart, int recipeSlotCount,
			int inventorySlotStart, int inventorySlotCount) {
	}

	public record ClickArea(Class<?> screenClass, int x, int y, int width, int height, List<IRecipeType<?>> recipeTypes) {
	}

	private final Map<Identifier, IRecipeCategory<?>> categories = new LinkedHashMap<>();
	private final Map<Identifier, List<Object>> recipes = new HashMap<>();
	private final Map<Identifier, List<ItemStack>> catalysts = new HashMap<>();
	private final List<Handler> handlers = new ArrayList<>();
	private final List<ClickArea> clickAreas = new ArrayList<>();

	public static PluginLoader run(List<IModPlugin> plugins) {
		PluginLoader jei = new PluginLoader();
		plugins.forEach(p -> p.registerCategories(jei));
		plugins.forEach(p -> p.registerRecipes(jei));
		plugins.forEach(p -> p.registerRecipeCatalysts(jei));
		plugins.forEach(p -> p.registerRecipeTransferHandlers(jei));
		plugins.forEach(p -> p.registerGuiHandlers(jei));
		return jei;
	}

	@Override
	public IJeiHelpers getJeiHelpers() { return this; }

	@Override
	public IGuiHelper getGuiHelper() { return this; }

	@Override
	public IDrawable createDrawableItemStack(ItemStack stack) { return (g, x, y) -> g.item(stack, x, y); }

	@Override
	public IDrawableStatic getRecipeArrow() {
		return (g, x, y) -> g.blitSprite(RenderPipelines.GUI_TEXTURED, Identifier.fromNamespaceAndPath("jei", "recipe_arrow"), x, y, 22, 16);
	}

	@Override
	public void addRecipeCategories(IRecipeCategory<?>... list) {
		for (IRecipeCategory<?> c : list) categories.put(c.getRecipeType().getUid(), c);
	}

	@Override
	public <T> void addRecipes(IRecipeType<T> type, List<T> list) { recipes.computeIfAbsent(type.getUid(), k -> new ArrayList<>()).addAll(list); }

	@Override
	public void addCraftingStation(IRecipeType<?> type, ItemStack... stacks) {
		catalysts.computeIfAbsent(type.getUid(), k -> new ArrayList<>()).addAll(List.of(stacks));
	}

	@Override
	public <C extends AbstractContainerMenu, R> void addRecipeTransferHandler(Class<? extends C> menuClass, MenuType<C> menuType,
			IRecipeType<R> type, int recipeSlotStart, int recipeSlotCount, int inventorySlotStart, int inventorySlotCount) {
		handlers.add(new Handler(menuClass, menuType, type, recipeSlotStart, recipeSlotCount, inventorySlotStart, inventorySlotCount));
	}

	@Override
	public <T extends AbstractContainerScreen<?>> void addRecipeClickArea(Class<? extends T> screenClass, int x, int y, int width, int height,
			IRecipeType<?>... types) {
		clickAreas.add(new ClickArea(screenClass, x, y, width, height, List.of(types)));
	}

	public List<IRecipeCategory<?>> getCategories() { return List.copyOf(categories.values()); }

	@SuppressWarnings("unchecked")
	public <T> List<T> getRecipes(IRecipeType<T> type) { return (List<T>) recipes.getOrDefault(type.getUid(), List.of()); }

	public List<ItemStack> getCatalysts(IRecipeType<?> type) { return catalysts.getOrDefault(type.getUid(), List.of()); }

	public List<Handler> getTransferHandlers() { return handlers; }

	public List<ClickArea> getClickAreas() { return clickAreas; }
}
