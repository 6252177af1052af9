// Stand-in for Minecraft: an immutable description of a stack (item, count, components) that makes fresh stacks.
package net.minecraft.world.item;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.component.DataComponentPatch;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.level.ItemLike;

public record ItemStackTemplate(Item item, int count, DataComponentPatch components) {
	public static final Codec<ItemStackTemplate> CODEC = RecordCodecBuilder.mapCodec((RecordCodecBuilder.Instance<ItemStackTemplate> i) -> i.group(
			BuiltInRegistries.ITEM.byNameCodec().fieldOf("id").forGetter(ItemStackTemplate::item),
			Codec.INT.optionalFieldOf("count", 1).forGetter(ItemStackTemplate::count)
	).apply(i, ItemStackTemplate::new)).codec();
	public static final StreamCodec<RegistryFriendlyByteBuf, ItemStackTemplate> STREAM_CODEC = StreamCodec.ofValue();

	public ItemStackTemplate(Item item, int count) { this(item, count, DataComponentPatch.EMPTY); }

	public ItemStackTemplate(ItemLike item) { this(item.asItem(), 1); }

	public ItemStack create() {
		ItemStack stack = new ItemStack(item, count);
		stack.applyComponents(components);
		return stack;
	}
}
