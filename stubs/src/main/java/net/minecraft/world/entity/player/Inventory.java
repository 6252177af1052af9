// Stand-in for Minecraft: a player's 36 slots, selected hotbar slot and off hand.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public static final int INVENTORY_SIZE = 36;
	public static final int SLOT_OFFHAND = 40;
	public final Player player;
	private final NonNullList<ItemStack> items = NonNullList.withSize(INVENTORY_SIZE, ItemStack.EMPTY);
	private ItemStack offhand = ItemStack.EMPTY;
	private int selected;

	public Inventory(Player player) { this.player = player; }




	public ItemStack getSelectedItem() { return items.get(selected); }

	public void setSelectedItem(ItemStack stack) { items.set(selected, stack); }

	public boolean add(ItemStack stack) {
		for (int i = 0; i < INVENTORY_SIZE && !stack.isEmpty(); i++) {
			ItemStack slot = items.get(i);
			if (!slot.isEmpty() && ItemStack.isSameItemSameComponents(slot, stack)) {
				int moved = Math.min(stack.getCount(), slot.getMaxStackSize() - slot.getCount());
				slot.grow(moved);
				stack.shrink(moved);
			}
		}
		for (int i = 0; i < INVENTORY_SIZE && !stack.isEmpty(); i++) {
			if (items.get(i).isEmpty()) {
				items.set(i, stack.copy());
				stack.setCount(0);
			}
		}
		return stack.isEmpty();
	}

	public void tick() {
		for (int i = 0; i < INVENTORY_SIZE; i++) {
			items.get(i).inventoryTick(player.level(), player, i == selected ? EquipmentSlot.MAINHAND : null);
		}
		offhand.inventoryTick(player.level(), player, EquipmentSlot.OFFHAND);
	}

	@Override
	public int getContainerSize() { return SLOT_OFFHAND + 1; }

	@Override
	public boolean isEmpty() { return items.stream().allMatch(ItemStack::isEmpty) && offhand.isEmpty(); }

	@Override
	public ItemStack getItem(int slot) {
		if (slot < INVENTORY_SIZE) return items.get(slot);
		// Armor slots 36 to 39 always read as empty and setItem drops them, while Minecraft stores
		// armor there.
		return slot == SLOT_OFFHAND ? offhand : ItemStack.EMPTY;
	}

	@Override
	public ItemStack removeItem(int slot, int amount) {
		ItemStack stack = getItem(slot);
		return stack.isEmpty() ? ItemStack.EMPTY : stack.split(amount);
	}

	@Override
	public ItemStack removeItemNoUpdate(int slot) {
		ItemStack stack = getItem(slot);
		setItem(slot, ItemStack.EMPTY);
		return stack;
	}

	@Override
	public void setItem(int slot, ItemStack stack) {
		if (slot < INVENTORY_SIZE) items.set(slot, stack);
		else if (slot == SLOT_OFFHAND) offhand = stack;
	}

	/**
	 * This does nothing, where Minecraft counts each change.
	 */
	@Override
	public void setChanged() {
	}

	@Override
	public boolean stillValid(Player player) { return true; }

	@Override
	public void clearContent() {
		items.clear();
		offhand = ItemStack.EMPTY;
	}
}
