// Stand-in for Minecraft: block model and block state helpers the mod calls (cubes and block families).
package net.minecraft.client.data.models;

import java.util.*;
import java.util.function.BiConsumer;

import com.google.gson.*;

import net.minecraft.client.data.models.model.*;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public class BlockModelGenerators {
	private static final List<String> HORIZONTAL = List.of("east", "north", "south", "west");

	public final BiConsumer<Block, JsonObject> blockStateOutput;
	public final ItemModelOutput itemModelOutput;
	public final BiConsumer<Identifier, JsonObject> modelOutput;

	public BlockModelGenerators(BiConsumer<Block, JsonObject> blockStateOutput, ItemModelOutput itemModelOutput, BiConsumer<Identifier, JsonObject> modelOutput) {
		this.blockStateOutput = blockStateOutput;
		this.itemModelOutput = itemModelOutput;
		this.modelOutput = modelOutput;
	}

	public void createTrivialCube(Block block) {
		Identifier model = ModelTemplates.CUBE_ALL.create(ModelLocationUtils.getModelLocation(block), Map.of("all", TextureMapping.getBlockTexture(block)), modelOutput);
		blockStateOutput.accept(block, singleVariant(model));
	}

	public BlockFamilyProvider family(Block block) { return new BlockFamilyProvider(block); }

	private Identifier create(ModelTemplate template, Block block, Map<String, Identifier> textures) {
		return template.create(template.getDefaultModelLocation(ModelLocationUtils.getModelLocation(block)), textures, modelOutput);
	}

	public class BlockFamilyProvider {
		private final Identifier baseTexture;
		private final Identifier fullBlock;

		BlockFamilyProvider(Block base) {
			this.baseTexture = TextureMapping.getBlockTexture(base);
			this.fullBlock = create(ModelTemplates.CUBE_ALL, base, Map.of("all", baseTexture));
			blockStateOutput.accept(base, singleVariant(fullBlock));
		}

		public BlockFamilyProvider button(Block button) {
			Map<String, Identifier> textures = Map.of("texture", baseTexture);
			Identifier up = create(ModelTemplates.BUTTON, button, textures);
			Identifier pressed = create(ModelTemplates.BUTTON_PRESSED, button, textures);
			Identifier inventory = create(ModelTemplates.BUTTON_INVENTORY, button, textures);
			itemModelOutput.accept(button.asItem(), ItemModelUtils.plainModel(inventory));
			JsonObject variants = new JsonObject();
			for (String face : List.of("ceiling", "floor", "wall")) {
				for (String facing : HORIZONTAL) {
					for (boolean powered : new boolean[]{false, true}) {
						int base = (yRot(facing) + 90) % 360; // north 0, east 90, south 180, west 270
						int x = face.equals("ceiling") ? 180 : face.equals("wall") ? 90 : 0;
						int y = face.equals("ceiling") ? (base + 180) % 360 : base;
						variants.add("face=" + face + ",facing=" + facing + ",powered=" + powered,
								variant(powered ? pressed : up, x, y, face.equals("wall")));
					}
				}
			}
			blockStateOutput.accept(button, variants(variants));
			return this;
		}

		public BlockFamilyProvider pressurePlate(Block plate) {
			Map<String, Identifier> textures = Map.of("texture", baseTexture);
			Identifier up = create(ModelTemplates.PRESSURE_PLATE_UP, plate, textures);
			Identifier down = create(ModelTemplates.PRESSURE_PLATE_DOWN, plate, textures);
			JsonObject variants = new JsonObject();
			variants.add("powered=false", variant(up, 0, 0, false));
			variants.add("powered=true", variant(down, 0, 0, false));
			blockStateOutput.accept(plate, variants(variants));
			itemModelOutput.accept(plate.asItem(), ItemModelUtils.plainModel(up));
			return this;
		}

		public BlockFamilyProvider door(Block door) {
			Map<String, Identifier> textures = Map.of("top", TextureMapping.getBlockTexture(door, "_top"), "bottom", TextureMapping.getBlockTexture(door, "_bottom"));
			Identifier[][] models = {
					{create(ModelTemplates.DOOR_BOTTOM_LEFT, door, textures), create(ModelTemplates.DOOR_BOTTOM_LEFT_OPEN, door, textures),
							create(ModelTemplates.DOOR_BOTTOM_RIGHT, door, textures), create(ModelTemplates.DOOR_BOTTOM_RIGHT_OPEN, door, textures)},
					{create(ModelTemplates.DOOR_TOP_LEFT, door, textures), create(ModelTemplates.DOOR_TOP_LEFT_OPEN, door, textures),
							create(ModelTemplates.DOOR_TOP_RIGHT, door, textures), create(ModelTemplates.DOOR_TOP_RIGHT_OPEN, door, textures)}};
			JsonObject variants = new JsonObject();
			for (String facing : HORIZONTAL) {
				for (String half : List.of("lower", "upper")) {
					for (String hinge : List.of("left", "right")) {
						for (boolean open : new boolean[]{false, true}) {
							Identifier[] halfModels = models[half.equals("lower") ? 0 : 1];
							Identifier model = halfModels[(hinge.equals("left") ? 0 : 2) + (open ? 1 : 0)];
							int y = (yRot(facing) + (open ? (hinge.equals("left") ? 90 : 270) : 0)) % 360;
							variants.add("facing=" + facing + ",half=" + half + ",hinge=" + hinge + ",open=" + open, variant(model, 0, y, false));
						}
					}
				}
			}
			blockStateOutput.accept(door, variants(variants));
			itemModelOutput.accept(door.asItem(), ItemModelUtils.plainModel(ModelTemplates.FLAT_ITEM.create(
					ModelLocationUtils.getModelLocation(door.asItem()), Map.of("layer0", TextureMapping.getItemTexture(door.asItem())), modelOutput)));
			return this;
		}

		public BlockFamilyProvider trapdoor(Block trapdoor) {
			Map<String, Identifier> textures = Map.of("texture", TextureMapping.getBlockTexture(trapdoor));
			Identifier bottom = create(ModelTemplates.ORIENTABLE_TRAPDOOR_BOTTOM, trapdoor, textures);
			Identifier top = create(ModelTemplates.ORIENTABLE_TRAPDOOR_TOP, trapdoor, textures);
			Identifier open = create(ModelTemplates.ORIENTABLE_TRAPDOOR_OPEN, trapdoor, textures);
			JsonObject variants = new JsonObject();
			for (String facing : HORIZONTAL) {
				int base = (yRot(facing) + 90) % 360; // north 0
				for (String half : List.of("bottom", "top")) {
					for (boolean isOpen : new boolean[]{false, true}) {
						JsonObject v;
						if (!isOpen) v = variant(half.equals("bottom") ? bottom : top, 0, base, false);
						else if (half.equals("bottom")) v = variant(open, 0, base, false);
						else v = variant(open, 180, (base + 180) % 360, false);
						variants.add("facing=" + facing + ",half=" + half + ",open=" + isOpen, v);
					}
				}
			}
			blockStateOutput.accept(trapdoor, variants(variants));
			itemModelOutput.accept(trapdoor.asItem(), ItemModelUtils.plainModel(bottom));
			return this;
		}

		public BlockFamilyProvider slab(Block slab) {
			Map<String, Identifier> textures = Map.of("bottom", baseTexture, "top", baseTexture, "side", baseTexture);
			Identifier bottom = create(ModelTemplates.SLAB_BOTTOM, slab, textures);
			Identifier top = create(ModelTemplates.SLAB_TOP, slab, textures);
			JsonObject variants = new JsonObject();
			variants.add("type=bottom", variant(bottom, 0, 0, false));
			variants.add("type=double", variant(fullBlock, 0, 0, false));
			variants.add("type=top", variant(top, 0, 0, false));
			blockStateOutput.accept(slab, variants(variants));
			itemModelOutput.accept(slab.asItem(), ItemModelUtils.plainModel(bottom));
			return this;
		}

		public BlockFamilyProvider stairs(Block stairs) {
			Map<String, Identifier> textures = Map.of("bottom", baseTexture, "top", baseTexture, "side", baseTexture);
			Identifier straight = create(ModelTemplates.STAIRS_STRAIGHT, stairs, textures);
			Identifier inner = create(ModelTemplates.STAIRS_INNER, stairs, textures);
			Identifier outer = create(ModelTemplates.STAIRS_OUTER, stairs, textures);
			JsonObject variants = new JsonObject();
			for (String facing : HORIZONTAL) {
				for (String half : List.of("bottom", "top")) {
					for (String shape : List.of("inner_left", "inner_right", "outer_left", "outer_right", "straight")) {
						Identifier model = shape.startsWith("inner") ? inner : shape.startsWith("outer") ? outer : straight;
						boolean top = half.equals("top");
						int turn = top ? (shape.endsWith("right") ? 90 : 0) : (shape.endsWith("left") ? 270 : 0);
						int y = (yRot(facing) + turn) % 360;
						int x = top ? 180 : 0;
						variants.add("facing=" + facing + ",half=" + half + ",shape=" + shape, variant(model, x, y, x != 0 || y != 0));
					}
				}
			}
			blockStateOutput.accept(stairs, variants(variants));
			itemModelOutput.accept(stairs.asItem(), ItemModelUtils.plainModel(straight));
			return this;
		}

		public BlockFamilyProvider wall(Block wall) {
			Map<String, Identifier> textures = Map.of("wall", baseTexture);
			Identifier post = create(ModelTemplates.WALL_POST, wall, textures);
			Identifier low = create(ModelTemplates.WALL_LOW_SIDE, wall, textures);
			Identifier tall = create(ModelTemplates.WALL_TALL_SIDE, wall, textures);
			Identifier inventory = create(ModelTemplates.WALL_INVENTORY, wall, textures);
			JsonArray parts = new JsonArray();
			parts.add(part("up", "true", variant(post, 0, 0, false)));
			String[] sides = {"north", "east", "south", "west"};
			for (String height : List.of("low", "tall")) {
				for (int i = 0; i < sides.length; i++) {
					parts.add(part(sides[i], height, variant(height.equals("low") ? low : tall, 0, i * 90, true)));
				}
			}
			JsonObject json = new JsonObject();
			json.add("multipart", parts);
			blockStateOutput.accept(wall, json);
			itemModelOutput.accept(wall.asItem(), ItemModelUtils.plainModel(inventory));
			return this;
		}
	}

	private static int yRot(String facing) {
		return switch (facing) {
			case "east" -> 0;
			case "south" -> 90;
			case "west" -> 180;
			default -> 270;
		};
	}

	static JsonObject singleVariant(Identifier model) {
		JsonObject variants = new JsonObject();
		variants.add("", variant(model, 0, 0, false));
		return variants(variants);
	}

	private static JsonObject variants(JsonObject variants) {
		JsonObject json = new JsonObject();
		json.add("variants", variants);
		return json;
	}

	private static JsonObject variant(Identifier model, int x, int y, boolean uvlock) {
		JsonObject json = new JsonObject();
		json.addProperty("model", model.toString());
		if (uvlock) json.addProperty("uvlock", true);
		if (x != 0) json.addProperty("x", x);
		if (y != 0) json.addProperty("y", y);
		return json;
	}

	private static JsonObject part(String property, String value, JsonObject apply) {
		JsonObject when = new JsonObject();
		when.addProperty(property, value);
		JsonObject json = new JsonObject();
		json.add("apply", apply);
		json.add("when", when);
		return json;
	}
}
