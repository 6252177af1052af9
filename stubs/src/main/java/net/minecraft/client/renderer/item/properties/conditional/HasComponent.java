// Stand-in for Minecraft: true when the stack carries the given data component.
package net.minecraft.client.renderer.item.properties.conditional;

import com.google.gson.JsonObject;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataProvider;

public record HasComponent(DataComponentType<?> componentType, boolean ignoreDefault) implements ConditionalItemModelProperty {
	@Override
	public JsonObject toJson() {
		return DataProvider.json("property", "minecraft:has_component", "component", BuiltInRegistries.DATA_COMPONENT_TYPE.getKey(componentType),
				"ignore_default", ignoreDefault ? true : null);
	}
}
