// Stand-in for NeoForge: common ("c") tags the mod names.
package net.neoforged.neoforge.common;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;

public final class Tags {
	private Tags() {
	}

	public static final class Items {
		public static final TagKey<net.minecraft.world.item.Item> FOODS_RAW_FISH =
				TagKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("c", "foods/raw_fish"));

		private Items() {
		}
	}
}
