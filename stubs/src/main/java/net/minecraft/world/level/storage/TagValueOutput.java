// Stand-in for Minecraft: a ValueOutput that writes into a CompoundTag.
package net.minecraft.world.level.storage;

import com.mojang.serialization.Codec;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.ProblemReporter;

public class TagValueOutput implements ValueOutput {
	private final CompoundTag tag = new CompoundTag();


	/**
	 * The reporter is ignored, so failed writes are not reported.
	 */
	public static TagValueOutput createWithoutContext(ProblemReporter reporter) { return new TagValueOutput(); }

	@Override
	public void putInt(String key, int value) { tag.putInt(key, value); }

	@Override
	public <T> void store(String key, Codec<T> codec, T value) { tag.put(key, codec.toJson(value)); }

	public CompoundTag buildResult() { return tag.copy(); }
}
