// Stand-in for Minecraft: a named-value store for saved data, kept as JSON values.
package net.minecraft.nbt;

import java.util.Optional;

import com.google.gson.*;
import com.mojang.serialization.Codec;

public class CompoundTag {
	public static final Codec<CompoundTag> CODEC = Codec.of(json -> new CompoundTag(json.getAsJsonObject().deepCopy()), t -> t.json.deepCopy());
	private final JsonObject json;

	public CompoundTag() { this(new JsonObject()); }

	private CompoundTag(JsonObject json) { this.json = json; }

	public void putInt(String key, int value) { json.addProperty(key, value); }

	public int getIntOr(String key, int defaultValue) {
		JsonElement e = json.get(key);
		return e instanceof JsonPrimitive p && p.isNumber() ? p.getAsInt() : defaultValue;
	}

	public void put(String key, JsonElement value) { json.add(key, value); }

	public Optional<JsonElement> get(String key) { return Optional.ofNullable(json.get(key)); }

	public boolean contains(String key) { return json.has(key); }

	public boolean isEmpty() { return json.size() == 0; }

	public CompoundTag copy() { return new CompoundTag(json.deepCopy()); }

	@Override
	public boolean equals(Object o) { return o instanceof CompoundTag other && json.equals(other.json); }

	@Override
	public int hashCode() { return json.hashCode(); }

	@Override
	public String toString() { return json.toString(); }
}
