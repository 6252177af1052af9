// Stand-in for Minecraft: the client's start; loads the mods, starts the integrated server and prints what was loaded.
package net.minecraft.client.main;

import java.util.List;

import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.library.load.PluginLoader;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.RecipeType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.*;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class Main {
	/**
	 * Minecraft's client entry point opens the game window; this one ignores args except through
	 * the loader, prints the registries, creative tabs, configs, recipes and JEI categories, then
	 * returns.
	 */
	public static void main(String[] args) {
		ModLoader loader = ModLoader.load(Dist.CLIENT);
		MinecraftServer server = loader.startServer();
		List<String> mods = loader.modIds();
		System.out.println("Mods: " + mods);
		for (Registry<?> registry : BuiltInRegistries.all()) {
			List<Identifier> ids = registry.keySet().stream().filter(id -> mods.contains(id.getNamespace())).toList();
			if (!ids.isEmpty()) System.out.println("Registry " + registry.key().identifier() + " (" + ids.size() + "): " + ids);
		}
		for (Identifier id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
			CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(id);
			List<ItemStack> entries = tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
			System.out.println("Creative tab " + id + " \"" + tab.getDisplayName().getString() + "\" (" + entries.size() + "): "
					+ entries.stream().map(s -> BuiltInRegistries.ITEM.getKey(s.getItem()).getPath()).toList());
		}
		for (ModContainer container : loader.getContainers()) {
			for (ModConfig config : container.getConfigs()) {
				System.out.println("Config " + config.getFileName() + ":");
				if (config.getSpec() instanceof ModConfigSpec spec) {
					spec.getValues().forEach(v -> System.out.println("  " + String.join(".", v.getPath()) + " = " + v.get()));
				}
			}
		}
		for (Identifier id : BuiltInRegistries.RECIPE_TYPE.keySet()) {
			RecipeType<?> type = BuiltInRegistries.RECIPE_TYPE.getValue(id);
			var recipes = server.getRecipeManager().recipeMap().byType(type);
			System.out.println("Recipes " + id + " (" + recipes.size() + "): " + recipes.stream().map(h -> h.id().identifier()).toList());
		}
		PluginLoader jei = loader.getJei();
		for (IRecipeCategory<?> category : jei.getCategories()) {
			System.out.println("JEI category " + category.getRecipeType().getUid() + " \"" + category.getTitle().getString() + "\": "
					+ jei.getRecipes(category.getRecipeType()).size() + " recipes, catalysts "
					+ jei.getCatalysts(category.getRecipeType()).stream().map(s -> BuiltInRegistries.ITEM.getKey(s.getItem()).getPath()).toList());
		}
	}
}
