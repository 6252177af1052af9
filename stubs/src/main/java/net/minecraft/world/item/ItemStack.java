// Stand-in for Minecraft: a count of one item with the components it sets on top of the item's defaults.
package net.minecraft.world.item;

import java.util.*;

import javax.annotation.Nullable;

import com.google.gson.*;
import com.mojang.serialization.Codec;

import net.minecraft.core.component.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.Tool;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack((Item) null, 0);
	public static final Codec<ItemStack> OPTIONAL_CODEC = Codec.of(ItemStack::fromJson, ItemStack::toJson);
	/**
	 * Also accepts empty stacks, whereas Minecraft's CODEC rejects them and only OPTIONAL_CODEC
	 * allows them.
	 */
	public static final Codec<ItemStack> CODEC = OPTIONAL_CODEC;

	@Nullable
	private final Item item;
	private int count;
	private final Map<DataComponentType<?>, Optional<?>> patch = new LinkedHashMap<>();

	public ItemStack(ItemLike item) { this(item, 1); }

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.asItem();
		this.count = count;
	}

	public Item getItem() { return isEmpty() ? Items.AIR : item; }

	public boolean isEmpty() { return item == null || item == Items.AIR || count <= 0; }

	public int getCount() { return isEmpty() ? 0 : count; }

	public void setCount(int count) { this.count = count; }

	public void grow(int amount) { count += amount; }

	public void shrink(int amount) { count -= amount; }

	public ItemStack split(int amount) {
		int taken = Math.min(amount, getCount());
		ItemStack part = copyWithCount(taken);
		shrink(taken);
		return part;
	}

	public ItemStack copy() { return copyWithCount(getCount()); }

	public ItemStack copyWithCount(int newCount) {
		if (isEmpty()) return EMPTY;
		ItemStack copy = new ItemStack(item, newCount);
		copy.patch.putAll(patch);
		return copy;
	}

	public boolean is(Item other) { return getItem() == other; }

	public boolean is(TagKey<Item> tag) { return BuiltInRegistries.ITEM.isInTag(getItem(), tag); }

	@Nullable
	@SuppressWarnings("unchecked")
	public <T> T get(DataComponentType<? extends T> type) {
		Optional<?> changed = patch.get(type);
		if (changed != null) return (T) changed.orElse(null);
		return isEmpty() ? null : item.getDefault((DataComponentType<T>) type);
	}

	public <T> T getOrDefault(DataComponentType<? extends T> type, T defaultValue) {
		T value = get(type);
		return value == null ? defaultValue : value;
	}

	public boolean has(DataComponentType<?> type) { return get(type) != null; }

	@Nullable
	public <T> T set(DataComponentType<T> type, @Nullable T value) {
		T old = get(type);
		if (value == null) {
			remove(type);
		} else if (!isEmpty() && Objects.equals(item.getDefault(type), value)) {
			patch.remove(type);
		} else { patch.put(type, Optional.of(value)); }
		return old;
	}

	@Nullable
	public <T> T remove(DataComponentType<? extends T> type) {
		T old = get(type);
		if (!isEmpty() && item.getDefault(type) != null) patch.put(type, Optional.empty());
		else patch.remove(type);
		return old;
	}

	public DataComponentPatch getComponentsPatch() { return new DataComponentPatch(patch); }

	@SuppressWarnings({"unchecked", "rawtypes"})
	public void applyComponents(DataComponentPatch components) {
		components.entrySet().forEach((type, value) -> {
			if (value.isPresent()) set((DataComponentType) type, value.get());
			else remove(type);
		});
	}

	public int getMaxStackSize() { return getOrDefault(DataComponents.MAX_STACK_SIZE, 1); }

	public boolean isDamageableItem() { return has(DataComponents.MAX_DAMAGE) && has(DataComponents.DAMAGE); }

	public int getMaxDamage() { return getOrDefault(DataComponents.MAX_DAMAGE, 0); }

	public int getDamageValue() { return Math.max(0, getOrDefault(DataComponents.DAMAGE, 0)); }

	public void setDamageValue(int damage) { set(DataComponents.DAMAGE, Math.max(0, damage)); }


	/**
	 * Damages on any side and always takes the full amount, whereas Minecraft damages only on the
	 * server, lets enchantments such as Unbreaking reduce the amount and tells the wearer when the
	 * item breaks.
	 */
	public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) {
		if (!isDamageableItem() || amount <= 0) return;
		if (entity instanceof Player player && player.isCreative()) return;
		int damage = getDamageValue() + amount;
		if (damage >= getMaxDamage()) {
			shrink(1);
		} else { setDamageValue(damage); }
	}

	public float getDestroySpeed(BlockState state) {
		Tool tool = get(DataComponents.TOOL);
		return tool == null ? 1.0F : tool.getMiningSpeed(state);
	}

	public boolean isCorrectToolForDrops(BlockState state) {
		Tool tool = get(DataComponents.TOOL);
		return tool != null && tool.isCorrectForDrops(state);
	}

	public InteractionResult use(Level level, Player player, InteractionHand hand) { return getItem().use(level, player, hand); }

	public int getUseDuration(LivingEntity entity) { return getItem().getUseDuration(this, entity); }

	public void inventoryTick(Level level, Entity entity, @Nullable EquipmentSlot slot) {
		if (level instanceof ServerLevel serverLevel && !isEmpty()) getItem().inventoryTick(this, serverLevel, entity, slot);
	}

	/**
	 * Drops mineBlock's result, whereas Minecraft awards the item-used stat when it is true.
	 */
	public void mineBlock(Level level, BlockState state, net.minecraft.core.BlockPos pos, Player player) {
		getItem().mineBlock(this, level, state, pos, player);
	}


	/**
	 * Compares patches rather than merged components, so unlike Minecraft two stacks differ here
	 * when one patch stores a value equal to the item's default.
	 */
	public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
		if (a.isEmpty() || b.isEmpty()) return a.isEmpty() && b.isEmpty();
		return a.item == b.item && a.patch.equals(b.patch);
	}

	public static boolean matches(ItemStack a, ItemStack b) {
		return a.getCount() == b.getCount() && isSameItemSameComponents(a, b);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static JsonElement toJson(ItemStack stack) {
		if (stack.isEmpty()) return JsonNull.INSTANCE;
		JsonObject json = new JsonObject();
		json.addProperty("id", BuiltInRegistries.ITEM.getKey(stack.item).toString());
		json.addProperty("count", stack.count);
		JsonObject components = new JsonObject();
		stack.patch.forEach((type, value) -> {
			Codec codec = type.codec();
			if (codec == null) return;
			String id = BuiltInRegistries.DATA_COMPONENT_TYPE.getKey(type).toString();
			if (value.isPresent()) components.add(id, codec.toJson(value.get()));
			else components.add("!" + id, new JsonObject());
		});
		if (components.size() > 0) json.add("components", components);
		return json;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static ItemStack fromJson(JsonElement json) {
		if (json == null || !json.isJsonObject() || !json.getAsJsonObject().has("id")) return EMPTY;
		JsonObject obj = json.getAsJsonObject();
		Item item = BuiltInRegistries.ITEM.getValue(Identifier.parse(obj.get("id").getAsString()));
		if (item == null) throw new IllegalArgumentException("Unknown item " + obj.get("id"));
		ItemStack stack = new ItemStack(item, obj.has("count") ? obj.get("count").getAsInt() : 1);
		if (obj.has("components")) {
			obj.getAsJsonObject("components").entrySet().forEach(e -> {
				boolean removed = e.getKey().startsWith("!");
				DataComponentType type = BuiltInRegistries.DATA_COMPONENT_TYPE.getValue(Identifier.parse(e.getKey().substring(removed ? 1 : 0)));
				if (type == null) throw new IllegalArgumentException("Unknown component " + e.getKey());
				if (removed) stack.patch.put(type, Optional.empty());
				else stack.patch.put(type, Optional.of(type.codec().parse(e.getValue())));
			});
		}
		return stack;
	}

	@Override
	public String toString() { return getCount() + " " + getItem(); }
}
