// Stand-in for Minecraft: block settings (hardness, tool need, light, collision).
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.*;

public abstract class BlockBehaviour {
	protected final Properties properties;

	protected BlockBehaviour(Properties properties) { this.properties = properties; }

	public Properties properties() { return properties; }

	public static class Properties {
		private ResourceKey<Block> id;
		private float destroyTime;
		private float explosionResistance;
		private boolean requiresCorrectToolForDrops;
		private boolean hasCollision = true;
		private ToIntFunction<BlockState> lightEmission = s -> 0;

		public static Properties of() { return new Properties(); }

		public Properties setId(ResourceKey<Block> id) {
			this.id = id;
			return this;
		}

		public ResourceKey<Block> id() { return id; }

		public Properties strength(float destroyTime, float explosionResistance) {
			this.destroyTime = destroyTime;
			this.explosionResistance = Math.max(0.0F, explosionResistance);
			return this;
		}

		public Properties strength(float strength) { return strength(strength, strength); }

		public Properties instabreak() { return strength(0.0F); }

		public Properties explosionResistance(float resistance) {
			this.explosionResistance = Math.max(0.0F, resistance);
			return this;
		}

		public Properties requiresCorrectToolForDrops() {
			this.requiresCorrectToolForDrops = true;
			return this;
		}

		/**
		 * Only turns off collision; Minecraft's noCollision also turns off occlusion.
		 */
		public Properties noCollision() {
			this.hasCollision = false;
			return this;
		}

		public Properties lightLevel(ToIntFunction<BlockState> lightEmission) {
			this.lightEmission = lightEmission;
			return this;
		}

		/**
		 * This and the next five setters ignore their argument and store nothing, while Minecraft
		 * keeps map colour, instrument, sound, occlusion, push reaction and forced solidity.
		 */
		public Properties mapColor(MapColor color) { return this; }

		public Properties instrument(NoteBlockInstrument instrument) { return this; }

		public Properties sound(SoundType sound) { return this; }

		public Properties noOcclusion() { return this; }

		public Properties pushReaction(PushReaction reaction) { return this; }

		public Properties forceSolidOn() { return this; }

		public float destroyTime() { return destroyTime; }

		public float explosionResistance() { return explosionResistance; }

		public boolean needsCorrectToolForDrops() { return requiresCorrectToolForDrops; }

		public ToIntFunction<BlockState> lightEmission() { return lightEmission; }
		public boolean hasCollision() { return hasCollision; }

	}
}
