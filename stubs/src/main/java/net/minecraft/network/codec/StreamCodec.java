// Stand-in for Minecraft: writes a value to a buffer and reads it back.
package net.minecraft.network.codec;

import java.util.function.Function;

import com.mojang.datafixers.util.Function6;

import net.minecraft.network.FriendlyByteBuf;

public interface StreamCodec<B, V> {
	V decode(B buffer);

	void encode(B buffer, V value);

	static <B extends FriendlyByteBuf, V> StreamCodec<B, V> ofValue() {
		return new StreamCodec<>() {
			public V decode(B buffer) { return buffer.readValue(); }
			public void encode(B buffer, V value) { buffer.writeValue(value); }
		};
	}

	static <B, C, T1, T2> StreamCodec<B, C> composite(StreamCodec<? super B, T1> c1, Function<C, T1> g1,
													  StreamCodec<? super B, T2> c2, Function<C, T2> g2,
													  java.util.function.BiFunction<T1, T2, C> factory) {
		return new StreamCodec<>() {
			public C decode(B buffer) { return factory.apply(c1.decode(buffer), c2.decode(buffer)); }
			public void encode(B buffer, C value) { c1.encode(buffer, g1.apply(value)); c2.encode(buffer, g2.apply(value)); }
		};
	}

	static <B, C, T1, T2, T3, T4, T5, T6> StreamCodec<B, C> composite(
			StreamCodec<? super B, T1> c1, Function<C, T1> g1, StreamCodec<? super B, T2> c2, Function<C, T2> g2,
			StreamCodec<? super B, T3> c3, Function<C, T3> g3, StreamCodec<? super B, T4> c4, Function<C, T4> g4,
			StreamCodec<? super B, T5> c5, Function<C, T5> g5, StreamCodec<? super B, T6> c6, Function<C, T6> g6,
			Function6<T1, T2, T3, T4, T5, T6, C> factory) {
		return new StreamCodec<>() {
			public C decode(B buffer) {
				return factory.apply(c1.decode(buffer), c2.decode(buffer), c3.decode(buffer), c4.decode(buffer), c5.decode(buffer), c6.decode(buffer));
			}

			public void encode(B buffer, C value) {
				c1.encode(buffer, g1.apply(value));
				c2.encode(buffer, g2.apply(value));
				c3.encode(buffer, g3.apply(value));
				c4.encode(buffer, g4.apply(value));
				c5.encode(buffer, g5.apply(value));
				c6.encode(buffer, g6.apply(value));
			}
		};
	}
}
