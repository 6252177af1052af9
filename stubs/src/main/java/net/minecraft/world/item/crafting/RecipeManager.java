// Stand-in for Minecraft: the loaded recipes, read from data/*/recipe/*.json through each type's serializer.
package net.minecraft.world.item.crafting;

import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;

import com.google.gson.*;
import com.mojang.logging.LogUtils;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.Level;

public class RecipeManager {
	private RecipeMap recipes = RecipeMap.EMPTY;
	private int skipped;

	public void load(Map<Identifier, URL> files) {
		List<RecipeHolder<?>> loaded = new ArrayList<>();
		skipped = 0;
		files.forEach((id, url) -> {
			try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
				JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
				RecipeSerializer<?> serializer = BuiltInRegistries.RECIPE_SERIALIZER.getValue(Identifier.parse(json.get("type").getAsString()));
				if (serializer == null) {
					skipped++;
					return;
				}
				loaded.add(new RecipeHolder<>(ResourceKey.create(Registries.RECIPE, id), serializer.codec().parse(json)));
			} catch (Exception e) {
				LogUtils.getLogger().error("Couldn't parse recipe {}", id, e);
				// One unreadable recipe file aborts the whole load with an exception here, where
				// Minecraft logs the failing recipe and loads the rest.
				throw new IllegalStateException("Couldn't parse recipe " + id, e);
			}
		});
		recipes = RecipeMap.create(loaded);
	}

	public RecipeMap recipeMap() { return recipes; }


	@SuppressWarnings("unchecked")
	public <I extends RecipeInput, T extends Recipe<I>> Optional<RecipeHolder<T>> getRecipeFor(RecipeType<T> type, I input, Level level) {
		for (RecipeHolder<T> holder : recipes.byType(type)) {
			if (holder.value().matches(input, level)) return Optional.of(holder);
		}
		return Optional.empty();
	}
}
