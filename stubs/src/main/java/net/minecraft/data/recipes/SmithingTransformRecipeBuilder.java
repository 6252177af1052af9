// Stand-in for Minecraft: builds a smithing-table upgrade and saves it as "minecraft:smithing_transform" JSON.
package net.minecraft.data.recipes;

import java.util.Map;

import com.google.gson.JsonObject;

import net.minecraft.advancements.Criterion;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.*;

public class SmithingTransformRecipeBuilder {
	private final Ingredient template;
	private final Ingredient base;
	private final Ingredient addition;
	private final Item result;
	private final Map<String, Criterion<?>> criteria = RecipeBuilder.criteria();

	public SmithingTransformRecipeBuilder(Ingredient template, Ingredient base, Ingredient addition, RecipeCategory category, Item result) {
		this.template = template;
		this.base = base;
		this.addition = addition;
		this.result = result;
	}

	public static SmithingTransformRecipeBuilder smithing(Ingredient template, Ingredient base, Ingredient addition, RecipeCategory category, Item result) {
		return new SmithingTransformRecipeBuilder(template, base, addition, category, result);
	}

	public SmithingTransformRecipeBuilder unlocks(String name, Criterion<?> criterion) {
		criteria.put(name, criterion);
		return this;
	}

	public void save(RecipeOutput output, String id) {
		save(output, ResourceKey.create(Registries.RECIPE, Identifier.parse(id)));
	}

	public void save(RecipeOutput output, ResourceKey<Recipe<?>> id) {
		RecipeBuilder.checkUnlocked(id, criteria);
		JsonObject json = new JsonObject();
		json.addProperty("type", "minecraft:smithing_transform");
		json.add("addition", RecipeBuilder.ingredient(addition));
		json.add("base", RecipeBuilder.ingredient(base));
		json.add("result", RecipeBuilder.result(result, 1));
		json.add("template", RecipeBuilder.ingredient(template));
		output.accept(id, json);
	}
}
