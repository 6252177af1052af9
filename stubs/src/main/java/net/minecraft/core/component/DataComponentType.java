// Stand-in for Minecraft: the type of one piece of item stack data.
package net.minecraft.core.component;

import javax.annotation.Nullable;

import com.mojang.serialization.Codec;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

public final class DataComponentType<T> {
	@Nullable
	private final Codec<T> codec;

	private DataComponentType(@Nullable Codec<T> codec) { this.codec = codec; }

	public static <T> Builder<T> builder() { return new Builder<>(); }

	@Nullable
	public Codec<T> codec() { return codec; }

	public static final class Builder<T> {
		private Codec<T> codec;

		public Builder<T> persistent(Codec<T> codec) {
			this.codec = codec;
			return this;
		}

		/**
		 * Minecraft keeps this stream codec for network sync; this stub drops it.
		 */
		public Builder<T> networkSynchronized(StreamCodec<? super RegistryFriendlyByteBuf, T> streamCodec) { return this; }

		public DataComponentType<T> build() { return new DataComponentType<>(codec); }
	}
}
