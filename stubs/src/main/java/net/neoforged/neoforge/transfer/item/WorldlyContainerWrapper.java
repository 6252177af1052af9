// Stand-in for NeoForge: exposes a WorldlyContainer's slots for one side, obeying its face rules.
package net.neoforged.neoforge.transfer.item;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.transfer.ResourceHandler;
import net.neoforged.neoforge.transfer.transaction.TransactionContext;

public class WorldlyContainerWrapper implements ResourceHandler<ItemResource> {
	private final WorldlyContainer container;
	@Nullable
	private final Direction side;
	private final int[] slots;

	public WorldlyContainerWrapper(WorldlyContainer container, @Nullable Direction side) {
		this.container = container;
		this.side = side;
		this.slots = container.getSlotsForFace(side);
	}

	@Override
	public int size() { return slots.length; }

	@Override
	public ItemResource getResource(int index) { return ItemResource.of(container.getItem(slots[index])); }

	@Override
	public long getAmountAsLong(int index) { return container.getItem(slots[index]).getCount(); }

	@Override
	public boolean isValid(int index, ItemResource resource) {
		ItemStack stack = resource.toStack(1);
		return container.canPlaceItemThroughFace(slots[index], stack, side) && container.canPlaceItem(slots[index], stack);
	}

	@Override
	public int insert(int index, ItemResource resource, int amount, TransactionContext transaction) {
		if (resource.isEmpty() || amount <= 0 || !isValid(index, resource)) return 0;
		int slot = slots[index];
		ItemStack current = container.getItem(slot);
		if (!current.isEmpty() && !resource.matches(current)) return 0;
		int limit = container.getMaxStackSize(resource.toStack(1));
		int inserted = Math.min(amount, limit - current.getCount());
		if (inserted <= 0) return 0;
		change(slot, resource.toStack(current.getCount() + inserted), transaction);
		return inserted;
	}

	@Override
	public int extract(int index, ItemResource resource, int amount, TransactionContext transaction) {
		int slot = slots[index];
		ItemStack current = container.getItem(slot);
		if (amount <= 0 || current.isEmpty() || !resource.matches(current) || !container.canTakeItemThroughFace(slot, current, side)) return 0;
		int extracted = Math.min(amount, current.getCount());
		change(slot, current.copyWithCount(current.getCount() - extracted), transaction);
		return extracted;
	}

	private void change(int slot, ItemStack newStack, TransactionContext transaction) {
		ItemStack before = container.getItem(slot).copy();
		container.setItem(slot, newStack.isEmpty() ? ItemStack.EMPTY : newStack);
		transaction.onRollback(() -> container.setItem(slot, before));
	}
}
