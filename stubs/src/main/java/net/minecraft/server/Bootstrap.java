// Stand-in for Minecraft: fills the built-in registries with the vanilla content the stand-in defines.
package net.minecraft.server;

import net.minecraft.core.component.DataComponents;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.Blocks;

public final class Bootstrap {
	private static boolean done;

	private Bootstrap() {
	}

	public static synchronized void bootStrap() {
		if (done) return;
		done = true;
		Object[] touched = {SoundEvents.BLAZE_SHOOT, DataComponents.DAMAGE, Blocks.AIR, Items.AIR, EntityType.PLAYER,
				RecipeType.SMELTING, RecipeSerializer.SMELTING_RECIPE,
				net.neoforged.neoforge.registries.NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS};
	}
}
