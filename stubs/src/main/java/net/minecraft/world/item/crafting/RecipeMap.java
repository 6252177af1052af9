// Stand-in for Minecraft: recipes grouped by type.
package net.minecraft.world.item.crafting;

import java.util.*;

public final class RecipeMap {
	public static final RecipeMap EMPTY = new RecipeMap(Map.of());
	private final Map<RecipeType<?>, List<RecipeHolder<?>>> byType;

	private RecipeMap(Map<RecipeType<?>, List<RecipeHolder<?>>> byType) { this.byType = byType; }

	public static RecipeMap create(Iterable<RecipeHolder<?>> recipes) {
		Map<RecipeType<?>, List<RecipeHolder<?>>> map = new LinkedHashMap<>();
		for (RecipeHolder<?> holder : recipes) map.computeIfAbsent(holder.value().getType(), t -> new ArrayList<>()).add(holder);
		return new RecipeMap(map);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public <T extends Recipe<?>> Collection<RecipeHolder<T>> byType(RecipeType<T> type) {
		return (Collection) byType.getOrDefault(type, List.of());
	}

	public Collection<RecipeHolder<?>> values() { return byType.values().stream().flatMap(List::stream).toList(); }
}
