// Stand-in for Minecraft: the mining rules of a tool.
package net.minecraft.world.item.component;

import java.util.*;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public record Tool(List<Rule> rules, float defaultMiningSpeed, int damagePerBlock) {
	public float getMiningSpeed(BlockState state) {
		for (Rule rule : rules) { if (rule.speed().isPresent() && state.is(rule.blocks())) return rule.speed().get(); }
		return defaultMiningSpeed;
	}

	public boolean isCorrectForDrops(BlockState state) {
		for (Rule rule : rules) {
			if (rule.correctForDrops().isPresent() && state.is(rule.blocks())) return rule.correctForDrops().get();
		}
		return false;
	}

	public record Rule(TagKey<Block> blocks, Optional<Float> speed, Optional<Boolean> correctForDrops) {
		public static Rule minesAndDrops(TagKey<Block> blocks, float speed) {
			return new Rule(blocks, Optional.of(speed), Optional.of(true));
		}

		public static Rule deniesDrops(TagKey<Block> blocks) { return new Rule(blocks, Optional.empty(), Optional.of(false)); }
	}
}
