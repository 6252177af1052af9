// Stand-in for NeoForge: player events.
package net.neoforged.neoforge.event.entity.player;

import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.*;

public abstract class PlayerEvent extends Event {
	private final Player player;

	protected PlayerEvent(Player player) { this.player = player; }

	public Player getEntity() { return player; }

	public static class BreakSpeed extends PlayerEvent implements ICancellableEvent {
		private final BlockState state;
		private final float originalSpeed;
		private float newSpeed;
		@Nullable
		private final BlockPos pos;

		public BreakSpeed(Player player, BlockState state, float originalSpeed, @Nullable BlockPos pos) {
			super(player);
			this.state = state;
			this.originalSpeed = originalSpeed;
			this.newSpeed = originalSpeed;
			this.pos = pos;
		}

		public BlockState getState() { return state; }


		public float getNewSpeed() { return newSpeed; }

		public void setNewSpeed(float newSpeed) { this.newSpeed = newSpeed; }

		public Optional<BlockPos> getPosition() { return Optional.ofNullable(pos); }
	}
}
