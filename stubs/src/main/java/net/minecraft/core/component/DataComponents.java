// Stand-in for Minecraft: the vanilla item stack components the mod and the stand-in use.
package net.minecraft.core.component;

import java.util.function.UnaryOperator;

import com.mojang.serialization.Codec;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.component.*;
import net.minecraft.world.item.enchantment.ItemEnchantments;

public final class DataComponents {
	public static final DataComponentType<Integer> MAX_STACK_SIZE = register("max_stack_size", b -> b.persistent(Codec.INT));
	public static final DataComponentType<Integer> MAX_DAMAGE = register("max_damage", b -> b.persistent(Codec.INT));
	public static final DataComponentType<Integer> DAMAGE = register("damage", b -> b.persistent(Codec.INT));
	public static final DataComponentType<ItemAttributeModifiers> ATTRIBUTE_MODIFIERS =
			register("attribute_modifiers", b -> b.persistent(ItemAttributeModifiers.CODEC));
	/**
	 * Minecraft gives tool a persistent codec; here it gets none, so codec() returns null for it.
	 */
	public static final DataComponentType<Tool> TOOL = register("tool", b -> b);
	public static final DataComponentType<ItemEnchantments> ENCHANTMENTS = register("enchantments", b -> b.persistent(ItemEnchantments.CODEC));
	public static final DataComponentType<CustomData> CUSTOM_DATA = register("custom_data", b -> b.persistent(CustomData.CODEC));

	private DataComponents() {
	}

	private static <T> DataComponentType<T> register(String name, UnaryOperator<DataComponentType.Builder<T>> builder) {
		return Registry.register(BuiltInRegistries.DATA_COMPONENT_TYPE, name, builder.apply(DataComponentType.builder()).build());
	}
}
