// Stand-in for NeoForge: a deferred holder for an item, usable as an item-like.
package net.neoforged.neoforge.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;

public class DeferredItem<T extends Item> extends DeferredHolder<Item, T> implements ItemLike {
	protected DeferredItem(ResourceKey<Item> key) { super(key); }

	@Override
	public Item asItem() { return get(); }

	public ItemStack toStack() { return new ItemStack(get()); }
}
