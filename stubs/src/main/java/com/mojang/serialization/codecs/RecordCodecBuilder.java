// Stand-in for DataFixerUpper: builds a MapCodec for a record from its fields.
package com.mojang.serialization.codecs;

import java.util.function.*;

import com.google.gson.JsonObject;
import com.mojang.datafixers.Products;
import com.mojang.serialization.MapCodec;

public final class RecordCodecBuilder<O, F> {
	final Function<JsonObject, F> decoder;
	final BiConsumer<O, JsonObject> encoder;

	public RecordCodecBuilder(Function<JsonObject, F> decoder, BiConsumer<O, JsonObject> encoder) {
		this.decoder = decoder;
		this.encoder = encoder;
	}

	public F decode(JsonObject json) { return decoder.apply(json); }

	public void encode(O value, JsonObject json) { encoder.accept(value, json); }

	public static <O> MapCodec<O> mapCodec(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
		RecordCodecBuilder<O, O> built = builder.apply(new Instance<>());
		return MapCodec.of(built::decode, built::encode);
	}

	/**
	 * Groups exist here only for 1, 2, 3, 4 and 6 fields, with no five-field group, where DFU's
	 * Instance has group overloads for every count from 1 to 16.
	 */
	public static final class Instance<O> {
		public <T1> Products.P1<O, T1> group(RecordCodecBuilder<O, T1> f1) { return new Products.P1<>(f1); }

		public <T1, T2> Products.P2<O, T1, T2> group(RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2) {
			return new Products.P2<>(f1, f2);
		}

		public <T1, T2, T3> Products.P3<O, T1, T2, T3> group(RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2,
															 RecordCodecBuilder<O, T3> f3) {
			return new Products.P3<>(f1, f2, f3);
		}

		public <T1, T2, T3, T4> Products.P4<O, T1, T2, T3, T4> group(RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2,
																	 RecordCodecBuilder<O, T3> f3, RecordCodecBuilder<O, T4> f4) {
			return new Products.P4<>(f1, f2, f3, f4);
		}

		public <T1, T2, T3, T4, T5, T6> Products.P6<O, T1, T2, T3, T4, T5, T6> group(
				RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2, RecordCodecBuilder<O, T3> f3,
				RecordCodecBuilder<O, T4> f4, RecordCodecBuilder<O, T5> f5, RecordCodecBuilder<O, T6> f6) {
			return new Products.P6<>(f1, f2, f3, f4, f5, f6);
		}
	}
}
