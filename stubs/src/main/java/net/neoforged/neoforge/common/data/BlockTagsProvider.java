// Stand-in for NeoForge: block tags provider for one mod.
package net.neoforged.neoforge.common.data;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.KeyTagProvider;
import net.minecraft.world.level.block.Block;

public abstract class BlockTagsProvider extends KeyTagProvider<Block> {
	protected final String modId;

	public BlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId) {
		super(output, Registries.BLOCK, lookupProvider);
		this.modId = modId;
	}
}
