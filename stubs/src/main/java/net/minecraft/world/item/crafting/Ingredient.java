// Stand-in for Minecraft: a test for recipe inputs, by items or by an item tag.
package net.minecraft.world.item.crafting;

import java.util.*;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import com.google.gson.*;
import com.mojang.serialization.Codec;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.*;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;

public final class Ingredient {
	public static final Codec<Ingredient> CODEC = Codec.of(Ingredient::fromJson, Ingredient::toJson);
	public static final StreamCodec<RegistryFriendlyByteBuf, Ingredient> CONTENTS_STREAM_CODEC = StreamCodec.ofValue();
	private final List<Item> items;
	@Nullable
	private final TagKey<Item> tag;

	private Ingredient(List<Item> items, @Nullable TagKey<Item> tag) {
		this.items = items;
		this.tag = tag;
	}

	public static Ingredient of(ItemLike... items) {
		return new Ingredient(Stream.of(items).map(ItemLike::asItem).toList(), null);
	}

	public static Ingredient of(TagKey<Item> tag) { return new Ingredient(List.of(), tag); }

	public boolean test(ItemStack stack) {
		if (stack.isEmpty()) return false;
		return tag != null ? stack.is(tag) : items.contains(stack.getItem());
	}

	public Stream<Holder<Item>> items() {
		List<Item> values = tag != null ? new ArrayList<>(BuiltInRegistries.ITEM.getTagOrEmpty(tag)) : items;
		return values.stream().map(BuiltInRegistries.ITEM::wrapAsHolder);
	}

	public boolean isEmpty() { return tag == null && items.isEmpty(); }

	private static Ingredient fromJson(JsonElement json) {
		// An empty JSON array gives an empty ingredient here, while Minecraft's ingredient codec
		// rejects an empty item list.
		if (json.isJsonArray()) {
			List<Item> list = new ArrayList<>();
			json.getAsJsonArray().forEach(e -> list.add(item(e.getAsString())));
			return new Ingredient(List.copyOf(list), null);
		}
		String value = json.getAsString();
		if (value.startsWith("#")) return of(TagKey.create(Registries.ITEM, Identifier.parse(value.substring(1))));
		return new Ingredient(List.of(item(value)), null);
	}

	private static Item item(String id) {
		Item item = BuiltInRegistries.ITEM.getValue(Identifier.parse(id));
		if (item == null) throw new IllegalArgumentException("Unknown item " + id);
		return item;
	}

	private static JsonElement toJson(Ingredient ingredient) {
		if (ingredient.tag != null) return new JsonPrimitive("#" + ingredient.tag.location());
		if (ingredient.items.size() == 1) return new JsonPrimitive(BuiltInRegistries.ITEM.getKey(ingredient.items.get(0)).toString());
		JsonArray array = new JsonArray();
		ingredient.items.forEach(i -> array.add(BuiltInRegistries.ITEM.getKey(i).toString()));
		return array;
	}

	@Override
	public String toString() { return "Ingredient" + toJson(this); }
}
