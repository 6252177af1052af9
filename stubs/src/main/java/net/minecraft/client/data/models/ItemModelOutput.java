// Stand-in for Minecraft: where client item definitions are collected (register is NeoForge's addition).
package net.minecraft.client.data.models;

import net.minecraft.client.renderer.item.*;
import net.minecraft.world.item.Item;

public interface ItemModelOutput {
	default void accept(Item item, ItemModel.Unbaked model) { accept(item, model, ClientItem.Properties.DEFAULT); }

	default void accept(Item item, ItemModel.Unbaked model, ClientItem.Properties properties) {
		register(item, new ClientItem(model, properties));
	}

	void register(Item item, ClientItem clientItem);
}
