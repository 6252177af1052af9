// Stand-in for Minecraft: where a block entity reads its saved data from.
package net.minecraft.world.level.storage;

import java.util.Optional;

import com.mojang.serialization.Codec;

public interface ValueInput {
	int getIntOr(String key, int defaultValue);

	<T> Optional<T> read(String key, Codec<T> codec);
}
