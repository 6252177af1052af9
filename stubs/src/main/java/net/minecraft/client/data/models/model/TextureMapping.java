// Stand-in for Minecraft: the texture names models use (<ns>:block/<id>, <ns>:item/<id>).
package net.minecraft.client.data.models.model;

import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class TextureMapping {
	public static Identifier getBlockTexture(Block block, String suffix) {
		return ModelLocationUtils.blockId(block).withPrefix("block/").withSuffix(suffix);
	}

	public static Identifier getBlockTexture(Block block) { return getBlockTexture(block, ""); }

	public static Identifier getItemTexture(Item item, String suffix) {
		return ModelLocationUtils.itemId(item).withPrefix("item/").withSuffix(suffix);
	}

	public static Identifier getItemTexture(Item item) { return getItemTexture(item, ""); }
}
