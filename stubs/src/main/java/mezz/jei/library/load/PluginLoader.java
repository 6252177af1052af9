// Stand-in for JEI: runs the plug-ins' registration steps against recording registrations and exposes the result.
package mezz.jei.library.load;

import java.lang.reflect.InvocationTargetException;
import java.util.*;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.recipe.types.IRecipeType;
import mezz.jei.library.focus.FocusGroup;
import mezz.jei.library.gui.ingredients.RecipeSlotsView;
import mezz.jei.library.gui.recipes.layout.builder.RecipeLayoutBuilder;
import mezz.jei.library.load.registration.*;
import mezz.jei.library.runtime.JeiHelpers;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;

public final class PluginLoader {
	private final List<IModPlugin> plugins;
	private final JeiHelpers jeiHelpers = new JeiHelpers();
	private final RecipeCategoryRegistration categoryRegistration = new RecipeCategoryRegistration(jeiHelpers);
	private final RecipeRegistration recipeRegistration = new RecipeRegistration(categoryRegistration);
	private final RecipeCatalystRegistration catalystRegistration = new RecipeCatalystRegistration(categoryRegistration);
	private final RecipeTransferRegistration transferRegistration = new RecipeTransferRegistration();
	private final GuiHandlerRegistration guiHandlerRegistration = new GuiHandlerRegistration();

	private PluginLoader(List<IModPlugin> plugins) { this.plugins = List.copyOf(plugins); }

	public static PluginLoader run(List<IModPlugin> plugins) {
		PluginLoader loader = new PluginLoader(plugins);
		loader.plugins.forEach(p -> p.registerCategories(loader.categoryRegistration));
		loader.plugins.forEach(p -> p.registerRecipes(loader.recipeRegistration));
		loader.plugins.forEach(p -> p.registerRecipeCatalysts(loader.catalystRegistration));
		loader.plugins.forEach(p -> p.registerRecipeTransferHandlers(loader.transferRegistration));
		loader.plugins.forEach(p -> p.registerGuiHandlers(loader.guiHandlerRegistration));
		return loader;
	}

	public static PluginLoader runClasses(Collection<Class<?>> pluginClasses) {
		List<IModPlugin> plugins = new ArrayList<>();
		for (Class<?> c : pluginClasses) {
			try {
				plugins.add((IModPlugin) c.getDeclaredConstructor().newInstance());
			} catch (InstantiationException | IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
				throw new IllegalStateException("Cannot create JEI plugin " + c.getName(), e);
			}
		}
		return run(plugins);
	}

	public List<IModPlugin> getPlugins() { return plugins; }

	public JeiHelpers getJeiHelpers() { return jeiHelpers; }

	public List<IRecipeCategory<?>> getCategories() { return List.copyOf(categoryRegistration.getCategories().values()); }

	@SuppressWarnings("unchecked")
	public <T> IRecipeCategory<T> getCategory(IRecipeType<T> recipeType) {
		return (IRecipeCategory<T>) categoryRegistration.getCategories().get(recipeType.getUid());
	}

	public IRecipeCategory<?> getCategory(Identifier uid) { return categoryRegistration.getCategories().get(uid); }

	@SuppressWarnings("unchecked")
	public <T> List<T> getRecipes(IRecipeType<T> recipeType) {
		return (List<T>) List.copyOf(recipeRegistration.getRecipes().getOrDefault(recipeType.getUid(), List.of()));
	}

	public Map<Identifier, List<Object>> getRecipesByType() { return recipeRegistration.getRecipes(); }

	public List<ItemStack> getCatalysts(IRecipeType<?> recipeType) {
		return List.copyOf(catalystRegistration.getCatalysts().getOrDefault(recipeType.getUid(), List.of()));
	}

	public List<RecipeTransferRegistration.Handler> getTransferHandlers() { return transferRegistration.getHandlers(); }

	public List<GuiHandlerRegistration.ClickArea> getClickAreas() { return guiHandlerRegistration.getClickAreas(); }

	public <T> RecipeLayoutBuilder layoutRecipe(IRecipeType<T> recipeType, T recipe) {
		IRecipeCategory<T> category = requireCategory(recipeType);
		RecipeLayoutBuilder builder = new RecipeLayoutBuilder();
		category.setRecipe(builder, recipe, FocusGroup.EMPTY);
		return builder;
	}

	public <T> RecipeLayoutBuilder drawRecipe(IRecipeType<T> recipeType, T recipe, GuiGraphicsExtractor graphics) {
		RecipeLayoutBuilder builder = layoutRecipe(recipeType, recipe);
		requireCategory(recipeType).draw(recipe, new RecipeSlotsView(builder.getSlots()), graphics, 0, 0);
		return builder;
	}

	private <T> IRecipeCategory<T> requireCategory(IRecipeType<T> recipeType) {
		IRecipeCategory<T> category = getCategory(recipeType);
		if (category == null) {
			throw new IllegalArgumentException("No recipe category registered for recipe type " + recipeType.getUid());
		}
		return category;
	}
}
