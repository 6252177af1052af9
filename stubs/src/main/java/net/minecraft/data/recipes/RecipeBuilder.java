// Stand-in for Minecraft: the common part of recipe builders (id rules, unlock criteria, JSON bits).
package net.minecraft.data.recipes;

import java.util.*;

import javax.annotation.Nullable;

import com.google.gson.*;

import net.minecraft.advancements.Criterion;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.ItemLike;

public interface RecipeBuilder {
	RecipeBuilder unlockedBy(String name, Criterion<?> criterion);

	RecipeBuilder group(@Nullable String group);

	ResourceKey<Recipe<?>> defaultId();

	void save(RecipeOutput output, ResourceKey<Recipe<?>> id);

	default void save(RecipeOutput output) { save(output, defaultId()); }

	default void save(RecipeOutput output, String name) {
		save(output, ResourceKey.create(Registries.RECIPE, Identifier.parse(name)));
	}

	static ResourceKey<Recipe<?>> getDefaultRecipeId(ItemLike result) {
		return ResourceKey.create(Registries.RECIPE, itemId(result));
	}

	static Identifier itemId(ItemLike itemLike) {
		Item item = itemLike.asItem();
		Identifier id = item == null ? null : BuiltInRegistries.ITEM.getKey(item);
		if (id == null) throw new IllegalStateException("Unregistered item in recipe: " + itemLike);
		return id;
	}

	static String craftingBookCategory(RecipeCategory category) {
		return switch (category) {
			case BUILDING_BLOCKS -> "building";
			case TOOLS, COMBAT -> "equipment";
			case REDSTONE -> "redstone";
			default -> "misc";
		};
	}

	static JsonElement ingredient(Ingredient ingredient) { return Ingredient.CODEC.toJson(ingredient); }

	static JsonObject result(ItemLike item, int count) {
		JsonObject json = new JsonObject();
		json.addProperty("count", count);
		json.addProperty("id", itemId(item).toString());
		return json;
	}

	static void checkUnlocked(ResourceKey<Recipe<?>> id, Map<String, Criterion<?>> criteria) {
		if (criteria.isEmpty()) throw new IllegalStateException("No way of obtaining recipe " + id.identifier());
	}

	static Map<String, Criterion<?>> criteria() { return new LinkedHashMap<>(); }
}
