// Stand-in for NeoForge: an item with its components, without a count.
package net.neoforged.neoforge.transfer.item;

import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.transfer.resource.Resource;

public final class ItemResource implements Resource {
	public static final ItemResource EMPTY = new ItemResource(ItemStack.EMPTY);
	private final ItemStack prototype;

	private ItemResource(ItemStack prototype) { this.prototype = prototype; }

	public static ItemResource of(ItemStack stack) { return stack.isEmpty() ? EMPTY : new ItemResource(stack.copyWithCount(1)); }

	public static ItemResource of(ItemLike item) { return of(new ItemStack(item)); }

	public Item getItem() { return prototype.getItem(); }

	@Override
	public boolean isEmpty() { return prototype.isEmpty(); }

	public boolean matches(ItemStack stack) { return ItemStack.isSameItemSameComponents(prototype, stack); }

	public ItemStack toStack(int count) { return prototype.copyWithCount(count); }

	@Override
	public boolean equals(Object o) {
		return o instanceof ItemResource other && ItemStack.isSameItemSameComponents(prototype, other.prototype);
	}

	@Override
	public int hashCode() { return getItem().hashCode(); }

	@Override
	public String toString() { return "ItemResource[" + getItem() + "]"; }
}
