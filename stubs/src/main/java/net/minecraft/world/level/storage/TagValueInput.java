// Stand-in for Minecraft: a ValueInput that reads from a CompoundTag.
package net.minecraft.world.level.storage;

import java.util.Optional;

import com.mojang.serialization.Codec;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.ProblemReporter;

public class TagValueInput implements ValueInput {
	private final CompoundTag tag;

	private TagValueInput(CompoundTag tag) { this.tag = tag; }

	/**
	 * Reporter and registry lookup are ignored, so reads get no registry access and report no
	 * problems.
	 */
	public static ValueInput create(ProblemReporter reporter, HolderLookup.Provider registries, CompoundTag tag) {
		return new TagValueInput(tag);
	}

	@Override
	public int getIntOr(String key, int defaultValue) { return tag.getIntOr(key, defaultValue); }

	@Override
	public <T> Optional<T> read(String key, Codec<T> codec) { return tag.get(key).map(codec::parse); }
}
