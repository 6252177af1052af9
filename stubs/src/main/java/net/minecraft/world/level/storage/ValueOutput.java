// Stand-in for Minecraft: where a block entity writes its saved data.
package net.minecraft.world.level.storage;

import com.mojang.serialization.Codec;

public interface ValueOutput {
	void putInt(String key, int value);

	<T> void store(String key, Codec<T> codec, T value);
}
