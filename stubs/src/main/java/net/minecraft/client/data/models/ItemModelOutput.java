// Stand-in for Minecraft: where client items are collected (register is NeoForge's addition).
package net.minecraft.client.data.models;

import net.minecraft.client.renderer.item.*;
import net.minecraft.world.item.Item;

public interface ItemModelOutput {
	default void accept(Item item, ItemModel.Unbaked model) { register(item, new ClientItem(model, ClientItem.Properties.DEFAULT)); }

	void register(Item item, ClientItem clientItem);
}
