// Stand-in for Minecraft: the vanilla model templates the mod's models are made from.
package net.minecraft.client.data.models.model;

import java.util.Optional;

import net.minecraft.resources.Identifier;

public class ModelTemplates {
	public static final ModelTemplate CUBE_ALL = block("cube_all", "", "all");
	public static final ModelTemplate BUTTON = block("button", "", "texture");
	public static final ModelTemplate BUTTON_PRESSED = block("button_pressed", "_pressed", "texture");
	public static final ModelTemplate BUTTON_INVENTORY = block("button_inventory", "_inventory", "texture");
	public static final ModelTemplate PRESSURE_PLATE_UP = block("pressure_plate_up", "", "texture");
	public static final ModelTemplate PRESSURE_PLATE_DOWN = block("pressure_plate_down", "_down", "texture");
	public static final ModelTemplate DOOR_BOTTOM_LEFT = block("door_bottom_left", "_bottom_left", "top", "bottom");
	public static final ModelTemplate DOOR_BOTTOM_LEFT_OPEN = block("door_bottom_left_open", "_bottom_left_open", "top", "bottom");
	public static final ModelTemplate DOOR_BOTTOM_RIGHT = block("door_bottom_right", "_bottom_right", "top", "bottom");
	public static final ModelTemplate DOOR_BOTTOM_RIGHT_OPEN = block("door_bottom_right_open", "_bottom_right_open", "top", "bottom");
	public static final ModelTemplate DOOR_TOP_LEFT = block("door_top_left", "_top_left", "top", "bottom");
	public static final ModelTemplate DOOR_TOP_LEFT_OPEN = block("door_top_left_open", "_top_left_open", "top", "bottom");
	public static final ModelTemplate DOOR_TOP_RIGHT = block("door_top_right", "_top_right", "top", "bottom");
	public static final ModelTemplate DOOR_TOP_RIGHT_OPEN = block("door_top_right_open", "_top_right_open", "top", "bottom");
	public static final ModelTemplate ORIENTABLE_TRAPDOOR_BOTTOM = block("template_orientable_trapdoor_bottom", "_bottom", "texture");
	public static final ModelTemplate ORIENTABLE_TRAPDOOR_TOP = block("template_orientable_trapdoor_top", "_top", "texture");
	public static final ModelTemplate ORIENTABLE_TRAPDOOR_OPEN = block("template_orientable_trapdoor_open", "_open", "texture");
	public static final ModelTemplate SLAB_BOTTOM = block("slab", "", "bottom", "top", "side");
	public static final ModelTemplate SLAB_TOP = block("slab_top", "_top", "bottom", "top", "side");
	public static final ModelTemplate STAIRS_STRAIGHT = block("stairs", "", "bottom", "top", "side");
	public static final ModelTemplate STAIRS_INNER = block("inner_stairs", "_inner", "bottom", "top", "side");
	public static final ModelTemplate STAIRS_OUTER = block("outer_stairs", "_outer", "bottom", "top", "side");
	public static final ModelTemplate WALL_POST = block("template_wall_post", "_post", "wall");
	public static final ModelTemplate WALL_LOW_SIDE = block("template_wall_side", "_side", "wall");
	public static final ModelTemplate WALL_TALL_SIDE = block("template_wall_side_tall", "_side_tall", "wall");
	public static final ModelTemplate WALL_INVENTORY = block("wall_inventory", "_inventory", "wall");
	public static final ModelTemplate FLAT_ITEM = item("generated", "", "layer0");
	public static final ModelTemplate FLAT_HANDHELD_ITEM = item("handheld", "", "layer0");
	public static final ModelTemplate SPEAR_IN_HAND = item("spear_in_hand", "_in_hand", "layer0");

	private static ModelTemplate block(String parent, String suffix, String... slots) {
		return new ModelTemplate(Optional.of(Identifier.withDefaultNamespace("block/" + parent)), Optional.of(suffix), slots);
	}

	private static ModelTemplate item(String parent, String suffix, String... slots) {
		return new ModelTemplate(Optional.of(Identifier.withDefaultNamespace("item/" + parent)), Optional.of(suffix), slots);
	}
}
