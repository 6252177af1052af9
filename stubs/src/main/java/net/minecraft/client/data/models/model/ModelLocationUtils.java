// Stand-in for Minecraft: where a block's or item's model lives (<ns>:block/<id>, <ns>:item/<id>).
package net.minecraft.client.data.models.model;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ModelLocationUtils {
	public static Identifier getModelLocation(Block block, String suffix) {
		return blockId(block).withPrefix("block/").withSuffix(suffix);
	}

	public static Identifier getModelLocation(Block block) { return getModelLocation(block, ""); }

	public static Identifier getModelLocation(Item item, String suffix) {
		return itemId(item).withPrefix("item/").withSuffix(suffix);
	}

	public static Identifier getModelLocation(Item item) { return getModelLocation(item, ""); }

	static Identifier blockId(Block block) {
		Identifier id = BuiltInRegistries.BLOCK.getKey(block);
		if (id == null) throw new IllegalStateException("Unregistered block " + block);
		return id;
	}

	static Identifier itemId(Item item) {
		Identifier id = BuiltInRegistries.ITEM.getKey(item);
		if (id == null) throw new IllegalStateException("Unregistered item " + item);
		return id;
	}
}
