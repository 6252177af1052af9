// Stand-in for DataFixerUpper: a codec for the fields of one JSON object.
package com.mojang.serialization;

import java.util.function.*;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public interface MapCodec<A> {
	A parse(JsonObject json);

	/**
	 * Adds the fields straight into the given object, where DFU's MapCodec encodes through
	 * DynamicOps into a RecordBuilder.
	 */
	void write(A value, JsonObject json);

	default JsonObject toJson(A value) {
		JsonObject json = new JsonObject();
		write(value, json);
		return json;
	}

	default Codec<A> codec() { return Codec.of(json -> parse(json.getAsJsonObject()), this::toJson); }

	default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
		return new RecordCodecBuilder<>(this::parse, (o, json) -> write(getter.apply(o), json));
	}

	static <A> MapCodec<A> of(Function<JsonObject, A> decoder, BiConsumer<A, JsonObject> encoder) {
		return new MapCodec<>() {
			public A parse(JsonObject json) { return decoder.apply(json); }
			public void write(A value, JsonObject json) { encoder.accept(value, json); }
		};
	}
}
