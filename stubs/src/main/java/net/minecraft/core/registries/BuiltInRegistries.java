// Stand-in for Minecraft: the built-in registries, in the order the loader fills them.
package net.minecraft.core.registries;

import java.util.*;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public final class BuiltInRegistries {
	private static final List<Registry<?>> ALL = new ArrayList<>();
	public static final Registry<SoundEvent> SOUND_EVENT = add(Registries.SOUND_EVENT);
	public static final Registry<DataComponentType<?>> DATA_COMPONENT_TYPE = add(Registries.DATA_COMPONENT_TYPE);
	/**
	 * Minecraft makes BLOCK and ITEM defaulted registries, whose unknown lookups give air; here
	 * both are plain and give null.
	 */
	public static final Registry<Block> BLOCK = add(Registries.BLOCK);
	public static final Registry<EntityType<?>> ENTITY_TYPE = add(Registries.ENTITY_TYPE);
	public static final Registry<Item> ITEM = add(Registries.ITEM);
	public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = add(Registries.BLOCK_ENTITY_TYPE);
	public static final Registry<MenuType<?>> MENU = add(Registries.MENU);
	public static final Registry<RecipeType<?>> RECIPE_TYPE = add(Registries.RECIPE_TYPE);
	public static final Registry<RecipeSerializer<?>> RECIPE_SERIALIZER = add(Registries.RECIPE_SERIALIZER);
	public static final Registry<RecipeBookCategory> RECIPE_BOOK_CATEGORY = add(Registries.RECIPE_BOOK_CATEGORY);
	public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = add(Registries.CREATIVE_MODE_TAB);

	private BuiltInRegistries() {
	}

	public static <T> Registry<T> add(ResourceKey<? extends Registry<T>> key) {
		Registry<T> registry = new Registry<>(key);
		ALL.add(registry);
		return registry;
	}

	public static List<Registry<?>> all() { return Collections.unmodifiableList(ALL); }

	@SuppressWarnings("unchecked")
	public static <T> Registry<T> get(ResourceKey<? extends Registry<T>> key) {
		for (Registry<?> registry : ALL) { if (registry.key().equals(key)) return (Registry<T>) registry; }
		throw new IllegalArgumentException("Unknown registry " + key);
	}
}
