// Stand-in for Minecraft and NeoForge: the loaded loot tables and global loot modifiers, and how a roll uses them.
package net.minecraft.server;

import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;

import com.google.gson.*;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.storage.loot.LootContext;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class LootData {
	private final Map<Identifier, JsonObject> tables = new HashMap<>();
	private final Map<Identifier, IGlobalLootModifier> modifiers = new LinkedHashMap<>();

	public void load(Map<Identifier, URL> tableFiles, Map<Identifier, URL> modifierFiles, List<URL> modifierLists) {
		tables.clear();
		modifiers.clear();
		tableFiles.forEach((id, url) -> tables.put(id, read(url)));
		List<Identifier> entries = new ArrayList<>();
		for (URL list : modifierLists) {
			JsonObject json = read(list);
			if (json.has("replace") && json.get("replace").getAsBoolean()) entries.clear();
			json.getAsJsonArray("entries").forEach(e -> entries.add(Identifier.parse(e.getAsString())));
		}
		for (Identifier id : entries) {
			URL url = modifierFiles.get(id);
			if (url == null) throw new IllegalStateException("Missing global loot modifier " + id);
			JsonObject json = read(url);
			var codec = NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.getValue(Identifier.parse(json.get("type").getAsString()));
			if (codec == null) throw new IllegalStateException("Unknown loot modifier type " + json.get("type") + " in " + id);
			modifiers.put(id, codec.parse(json));
		}
	}

	private static JsonObject read(URL url) {
		try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(reader).getAsJsonObject();
		} catch (Exception e) { throw new IllegalStateException("Bad data file " + url, e); }
	}

	public Map<Identifier, IGlobalLootModifier> getModifiers() { return modifiers; }


	public List<ItemStack> roll(ServerLevel level, Identifier tableId, RandomSource random, BlockState state) {
		LootContext context = new LootContext(level, tableId, random, state);
		ObjectArrayList<ItemStack> loot = new ObjectArrayList<>();
		JsonObject table = tables.get(tableId);
		if (table != null && table.has("pools")) {
			for (JsonElement poolElement : table.getAsJsonArray("pools")) {
				JsonObject pool = poolElement.getAsJsonObject();
				if (!conditionsPass(pool, context)) continue;
				// Only a constant roll count is read here; Minecraft also adds bonus_rolls and
				// evaluates ranged number providers.
				int rolls = pool.has("rolls") ? pool.get("rolls").getAsInt() : 1;
				for (int r = 0; r < rolls; r++) {
					for (JsonElement entryElement : pool.getAsJsonArray("entries")) {
						JsonObject entry = entryElement.getAsJsonObject();
						if (!conditionsPass(entry, context) || !entry.get("type").getAsString().endsWith("item")) continue;
						ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.getValue(Identifier.parse(entry.get("name").getAsString())));
						applyFunctions(entry, stack, context);
						applyFunctions(pool, stack, context);
						loot.add(stack);
						// Each roll takes the first passing item entry; Minecraft picks among
						// passing entries at random by weight.
						break;
					}
				}
			}
		}
		for (IGlobalLootModifier modifier : modifiers.values()) loot = modifier.apply(loot, context);
		return loot;
	}

	public List<ItemStack> getBlockDrops(BlockState state, ServerLevel level) {
		Identifier blockId = BuiltInRegistries.BLOCK.getKey(state.getBlock());
		Identifier tableId = blockId.withPrefix("blocks/");
		// A block without a loaded table drops its own item here; Minecraft drops nothing for an
		// unknown table.
		if (!tables.containsKey(tableId)) {
			Item item = state.getBlock().asItem();
			List<ItemStack> drops = new ArrayList<>();
			if (item != net.minecraft.world.item.Items.AIR) drops.add(new ItemStack(item));
			return drops;
		}
		return roll(level, tableId, level.getRandom(), state);
	}

	private static void applyFunctions(JsonObject owner, ItemStack stack, LootContext context) {
		if (!owner.has("functions")) return;
		for (JsonElement f : owner.getAsJsonArray("functions")) {
			JsonObject function = f.getAsJsonObject();
			// Only set_count is applied here; Minecraft also runs explosion_decay and every other
			// function.
			if (!function.get("function").getAsString().endsWith("set_count") || !conditionsPass(function, context)) continue;
			int count = function.get("count").getAsInt();
			boolean add = function.has("add") && function.get("add").getAsBoolean();
			stack.setCount(add ? stack.getCount() + count : count);
		}
	}

	private static boolean conditionsPass(JsonObject owner, LootContext context) {
		if (!owner.has("conditions")) return true;
		for (JsonElement c : owner.getAsJsonArray("conditions")) {
			JsonObject condition = c.getAsJsonObject();
			String type = Identifier.parse(condition.get("condition").getAsString()).getPath();
			boolean pass = switch (type) {
				// Always passes here; Minecraft keeps the drop with chance 1/radius when the
				// context has an explosion radius.
				case "survives_explosion" -> true;
				case "random_chance" -> context.getRandom().nextFloat() < condition.get("chance").getAsFloat();
				case "block_state_property" -> statePropertiesMatch(condition, context.getBlockState());
				default -> false;
			};
			if (!pass) return false;
		}
		return true;
	}

	private static boolean statePropertiesMatch(JsonObject condition, BlockState state) {
		if (state == null) return false;
		if (!BuiltInRegistries.BLOCK.getKey(state.getBlock()).equals(Identifier.parse(condition.get("block").getAsString()))) return false;
		if (!condition.has("properties")) return true;
		for (Map.Entry<String, JsonElement> wanted : condition.getAsJsonObject("properties").entrySet()) {
			Property<?> property = state.getValues().keySet().stream().filter(p -> p.getName().equals(wanted.getKey())).findFirst().orElse(null);
			if (property == null || !valueName(property, state).equals(wanted.getValue().getAsString())) return false;
		}
		return true;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static String valueName(Property property, BlockState state) {
		return property.getName((Comparable) state.getValue(property));
	}
}
