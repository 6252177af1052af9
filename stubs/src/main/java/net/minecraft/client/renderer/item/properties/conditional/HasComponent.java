// Stand-in for Minecraft: true when the stack carries the given data component.
package net.minecraft.client.renderer.item.properties.conditional;

import com.google.gson.JsonObject;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public record HasComponent(DataComponentType<?> componentType, boolean ignoreDefault) implements ConditionalItemModelProperty {
	@Override
	public JsonObject toJson() {
		Identifier id = BuiltInRegistries.DATA_COMPONENT_TYPE.getKey(componentType);
		if (id == null) throw new IllegalStateException("Unregistered data component in item model: " + componentType);
		JsonObject json = new JsonObject();
		json.addProperty("property", "minecraft:has_component");
		json.addProperty("component", id.toString());
		if (ignoreDefault) json.addProperty("ignore_default", true);
		return json;
	}
}
