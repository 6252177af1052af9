// Stand-in for Minecraft: free-form data kept on an item stack.
package net.minecraft.world.item.component;

import com.mojang.serialization.Codec;

import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public final class CustomData {
	public static final CustomData EMPTY = new CustomData(new CompoundTag());
	public static final Codec<CustomData> CODEC = CompoundTag.CODEC.xmap(CustomData::new, c -> c.tag);
	private final CompoundTag tag;

	private CustomData(CompoundTag tag) { this.tag = tag; }

	public static CustomData of(CompoundTag tag) { return new CustomData(tag.copy()); }

	public CompoundTag copyTag() { return tag.copy(); }

	public static void set(net.minecraft.core.component.DataComponentType<CustomData> type, ItemStack stack, CompoundTag tag) {
		if (tag.isEmpty()) stack.remove(type);
		else stack.set(type, of(tag));
	}

	@Override
	public boolean equals(Object o) { return o instanceof CustomData other && tag.equals(other.tag); }

	@Override
	public int hashCode() { return tag.hashCode(); }
}
