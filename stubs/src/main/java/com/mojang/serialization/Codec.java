// Stand-in for DataFixerUpper: a codec that reads and writes JSON.
package com.mojang.serialization;

import java.util.*;
import java.util.function.Function;

import com.google.gson.*;

public interface Codec<A> {
	/**
	 * Reads the JSON directly and lets any failure throw, where DFU's parse takes a DynamicOps and
	 * returns a DataResult that carries errors.
	 */
	A parse(JsonElement json);

	JsonElement toJson(A value);

	static <A> Codec<A> of(Function<JsonElement, A> decoder, Function<A, JsonElement> encoder) {
		return new Codec<>() {
			public A parse(JsonElement json) { return decoder.apply(json); }
			public JsonElement toJson(A value) { return encoder.apply(value); }
		};
	}

	Codec<Integer> INT = of(JsonElement::getAsInt, JsonPrimitive::new);
	Codec<Boolean> BOOL = of(JsonElement::getAsBoolean, JsonPrimitive::new);
	Codec<Float> FLOAT = of(JsonElement::getAsFloat, JsonPrimitive::new);
	Codec<Double> DOUBLE = of(JsonElement::getAsDouble, JsonPrimitive::new);
	Codec<String> STRING = of(JsonElement::getAsString, JsonPrimitive::new);

	default MapCodec<A> fieldOf(String name) {
		return MapCodec.of(obj -> {
			JsonElement element = obj.get(name);
			// A missing key throws here, where DFU returns an error DataResult instead.
			if (element == null) throw new IllegalArgumentException("No key " + name + " in " + obj);
			return parse(element);
		}, (value, obj) -> obj.add(name, toJson(value)));
	}

	default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
		return MapCodec.of(obj -> obj.has(name) ? parse(obj.get(name)) : defaultValue,
				(value, obj) -> { if (!value.equals(defaultValue)) obj.add(name, toJson(value)); });
	}

	default MapCodec<Optional<A>> optionalFieldOf(String name) {
		return MapCodec.of(obj -> obj.has(name) ? Optional.of(parse(obj.get(name))) : Optional.empty(),
				(value, obj) -> value.ifPresent(v -> obj.add(name, toJson(v))));
	}

	default Codec<List<A>> listOf() {
		return of(json -> {
			List<A> list = new ArrayList<>();
			json.getAsJsonArray().forEach(e -> list.add(parse(e)));
			return list;
		}, list -> {
			JsonArray array = new JsonArray();
			list.forEach(v -> array.add(toJson(v)));
			return array;
		});
	}

	default <B> Codec<B> xmap(Function<A, B> to, Function<B, A> from) {
		return of(json -> to.apply(parse(json)), value -> toJson(from.apply(value)));
	}
}
