// Stand-in for NeoForge: posted when data is synced to players; listeners choose the recipe types to send.
package net.neoforged.neoforge.event;

import java.util.*;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.crafting.RecipeType;
import net.neoforged.bus.api.Event;

public class OnDatapackSyncEvent extends Event {
	@Nullable
	private final ServerPlayer player;
	private final Set<RecipeType<?>> recipeTypesToSend = new LinkedHashSet<>();

	public OnDatapackSyncEvent(@Nullable ServerPlayer player) { this.player = player; }

	@Nullable
	public ServerPlayer getPlayer() { return player; }

	public void sendRecipes(RecipeType<?>... types) { recipeTypesToSend.addAll(List.of(types)); }

	public Set<RecipeType<?>> getRecipeTypesToSend() { return Collections.unmodifiableSet(recipeTypesToSend); }
}
