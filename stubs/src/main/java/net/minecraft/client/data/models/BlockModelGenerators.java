// Stand-in for Minecraft: block models and block states the mod asks for (cubes and block families).
package net.minecraft.client.data.models;

import static net.minecraft.data.DataProvider.json;

import java.util.*;
import java.util.function.*;

import com.google.gson.JsonObject;

import net.minecraft.client.data.models.model.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

/**
 * Block states and models go out as raw JSON keyed by block and by model id, where Minecraft's
 * generators hand out block-state generators and model instances.
 */
public record BlockModelGenerators(BiConsumer<Block, JsonObject> blockStateOutput, ItemModelOutput itemModelOutput, BiConsumer<Identifier, JsonObject> modelOutput) {
	private static final String FACING = "facing=east,north,south,west";

	public void createTrivialCube(Block block) { family(block); }

	public BlockFamilyProvider family(Block block) { return new BlockFamilyProvider(block); }

	// <ns>:block/<id><suffix>, a model or texture
	static Identifier location(Block block, String suffix) { return BuiltInRegistries.BLOCK.getKey(block).withPrefix("block/").withSuffix(suffix); }

	private Identifier model(Block block, String parent, String suffix, Object... slotsAndTextures) {
		return new ModelTemplate("minecraft:block/" + parent).create(location(block, suffix), modelOutput, slotsAndTextures);
	}

	private void item(Block block, Identifier model) { itemModelOutput.accept(block.asItem(), ItemModelUtils.plainModel(model)); }

	// One variant per combination of the properties' values ("name=a,b").
	private void variants(Block block, Function<String, JsonObject> variant, String... properties) {
		List<String> keys = List.of("");
		for (String property : properties) {
			String[] p = property.split("=");
			keys = keys.stream().flatMap(k -> Arrays.stream(p[1].split(",")).map(v -> (k.isEmpty() ? "" : k + ",") + p[0] + "=" + v)).toList();
		}
		JsonObject variants = new JsonObject();
		keys.forEach(k -> variants.add(k, variant.apply(k)));
		blockStateOutput.accept(block, json("variants", variants));
	}

	private static JsonObject variant(Identifier model, int x, int y, boolean uvlock) {
		return json("model", model, "uvlock", uvlock ? true : null, "x", x == 0 ? null : x, "y", y % 360 == 0 ? null : y % 360);
	}

	// north 0, east 90, south 180, west 270
	private static int rot(String key) { return "nesw".indexOf(key.charAt(key.indexOf("facing=") + 7)) * 90; }

	/**
	 * Offers only button, pressure plate, door, trapdoor, slab, stairs and wall, where Minecraft's
	 * family provider also covers shapes such as fence and fence gate.
	 */
	public class BlockFamilyProvider {
		private final Identifier texture, fullBlock;

		BlockFamilyProvider(Block base) {
			texture = location(base, "");
			fullBlock = model(base, "cube_all", "", "all", texture);
			variants(base, k -> variant(fullBlock, 0, 0, false));
		}

		public BlockFamilyProvider button(Block button) {
			Identifier up = model(button, "button", "", "texture", texture), pressed = model(button, "button_pressed", "_pressed", "texture", texture);
			variants(button, k -> {
				int x = k.contains("ceiling") ? 180 : k.contains("wall") ? 90 : 0;
				return variant(k.contains("powered=true") ? pressed : up, x, rot(k) + (x == 180 ? 180 : 0), x == 90);
			}, "face=ceiling,floor,wall", FACING, "powered=false,true");
			item(button, model(button, "button_inventory", "_inventory", "texture", texture));
			return this;
		}

		public BlockFamilyProvider pressurePlate(Block plate) {
			Identifier up = model(plate, "pressure_plate_up", "", "texture", texture), down = model(plate, "pressure_plate_down", "_down", "texture", texture);
			variants(plate, k -> variant(k.contains("true") ? down : up, 0, 0, false), "powered=false,true");
			item(plate, up);
			return this;
		}

		public BlockFamilyProvider door(Block door) {
			Identifier top = location(door, "_top"), bottom = location(door, "_bottom");
			variants(door, k -> {
				boolean open = k.contains("open=true"), left = k.contains("left");
				String part = (k.contains("lower") ? "bottom_" : "top_") + (left ? "left" : "right") + (open ? "_open" : "");
				return variant(model(door, "door_" + part, "_" + part, "top", top, "bottom", bottom), 0, rot(k) + 270 + (open ? left ? 90 : 270 : 0), false);
			}, FACING, "half=lower,upper", "hinge=left,right", "open=false,true");
			new ItemModelGenerators(itemModelOutput, modelOutput).generateFlatItem(door.asItem(), ModelTemplates.FLAT_ITEM);
			return this;
		}

		public BlockFamilyProvider trapdoor(Block trapdoor) {
			Identifier own = location(trapdoor, "");
			Function<String, Identifier> model = part -> model(trapdoor, "template_orientable_trapdoor_" + part, "_" + part, "texture", own);
			variants(trapdoor, k -> {
				boolean open = k.contains("open=true"), top = k.contains("top");
				int x = open && top ? 180 : 0;
				return variant(model.apply(open ? "open" : top ? "top" : "bottom"), x, rot(k) + x, false);
			}, FACING, "half=bottom,top", "open=false,true");
			item(trapdoor, model.apply("bottom"));
			return this;
		}

		public BlockFamilyProvider slab(Block slab) {
			Function<String, Identifier> model = top -> model(slab, "slab" + top, top, "bottom", texture, "top", texture, "side", texture);
			variants(slab, k -> variant(k.contains("double") ? fullBlock : model.apply(k.contains("top") ? "_top" : ""), 0, 0, false), "type=bottom,double,top");
			item(slab, model.apply(""));
			return this;
		}

		public BlockFamilyProvider stairs(Block stairs) {
			Function<String, Identifier> model = kind -> model(stairs, kind.isEmpty() ? "stairs" : kind + "_stairs", kind.isEmpty() ? "" : "_" + kind,
					"bottom", texture, "top", texture, "side", texture);
			variants(stairs, k -> {
				String shape = k.substring(k.indexOf("shape=") + 6);
				boolean top = k.contains("half=top");
				int y = (rot(k) + 270 + (top ? shape.endsWith("right") ? 90 : 0 : shape.endsWith("left") ? 270 : 0)) % 360;
				return variant(model.apply(shape.equals("straight") ? "" : shape.substring(0, 5)), top ? 180 : 0, y, top || y != 0);
			}, FACING, "half=bottom,top", "shape=inner_left,inner_right,outer_left,outer_right,straight");
			item(stairs, model.apply(""));
			return this;
		}

		public BlockFamilyProvider wall(Block wall) {
			List<JsonObject> parts = new ArrayList<>(List.of(json("apply", variant(model(wall, "template_wall_post", "_post", "wall", texture), 0, 0, false),
					"when", json("up", "true"))));
			for (String side : List.of("_side", "_side_tall")) {
				Identifier model = model(wall, "template_wall" + side, side, "wall", texture);
				for (String facing : List.of("north", "east", "south", "west")) {
					parts.add(json("apply", variant(model, 0, rot("facing=" + facing), true), "when", json(facing, side.equals("_side") ? "low" : "tall")));
				}
			}
			blockStateOutput.accept(wall, json("multipart", parts));
			item(wall, model(wall, "wall_inventory", "_inventory", "wall", texture));
			return this;
		}
	}
}
