package net.renleza.forgedindamascus.items.custom;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.renleza.forgedindamascus.data.ModDataComponents;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

/**
 * Shared logic for the Destructive Damascus Steel Pickaxe's configurable mining area.
 *
 * Supported sizes are odd so the horizontal extent of each mode is centered on the mined block.
 */
public final class DestructivePickaxeUtil {
	/**
	 * Index is the mode from getMode; each size is the side length of the area.
	 */
	public static final int[] MODE_SIZES = {3, 5, 7, 9};
	private static final double REACH = 5.0;

	private DestructivePickaxeUtil() {
	}

	/**
	 * Returns 0 when the stack has no mode set, and wraps any stored value into the range 0 to 3,
	 * so -1 maps to 3.
	 */
	public static int getMode(ItemStack stack) {
		Integer mode = stack.get(ModDataComponents.DESTRUCTIVE_PICKAXE_MODE.get());
		if (mode == null) return 0;
		return Math.floorMod(mode, MODE_SIZES.length);
	}

	public static int getAreaSize(ItemStack stack) {
		return MODE_SIZES[getMode(stack)];
	}

	/**
	 * Raycasts from the player's view to figure out which face of the block the player is
	 * targeting.
	 */
	public static Optional<Direction> raytraceHitFace(Player player) {
		// Looks only for blocks, not fluids, up to REACH blocks away.
		HitResult hit = player.pick(REACH, 0.0f, false);
		if (hit instanceof BlockHitResult blockHit && hit.getType() == HitResult.Type.BLOCK) {
			return Optional.of(blockHit.getDirection());
		}
		return Optional.empty();
	}

	/**
	 * Given the block the player actually mined (`origin`), the face of that block that was
	 * targeted (`face`), and the current configured size, returns every block position in the
	 * area - including `origin` itself.
	 */
	public static List<BlockPos> computeMiningArea(BlockPos origin, Direction face, int size) {
		Direction axisA;
		Direction axisB;
		// The area lies in the plane of the hit face: a top or bottom face gives a horizontal
		// layer, and a side face gives a vertical wall.
		if (face.getAxis() == Direction.Axis.Y) {
			axisA = Direction.EAST;
			axisB = Direction.SOUTH;
		} else if (face.getAxis() == Direction.Axis.X) {
			axisA = Direction.UP;
			axisB = Direction.SOUTH;
		} else {
			axisA = Direction.UP;
			axisB = Direction.EAST;
		}

		int[] rangeA = offsetRange(axisA, size);
		int[] rangeB = offsetRange(axisB, size);

		List<BlockPos> positions = new ArrayList<>();
		for (int a = rangeA[0]; a <= rangeA[1]; a++) {
			for (int b = rangeB[0]; b <= rangeB[1]; b++) {
				positions.add(origin.relative(axisA, a).relative(axisB, b));
			}
		}
		return positions;
	}

	/**
	 * Horizontal axes use a centered band (offset [-(size-1)/2, (size-1)/2]).
	 * The vertical axis runs from one block below the origin up to size - 2 blocks above it.
	 */
	private static int[] offsetRange(Direction axis, int size) {
		if (axis.getAxis() == Direction.Axis.Y) {
			// For size 3 this gives -1 to 1, a 3-high band; for size 9 it gives -1 to 7, still 9
			// blocks high.
			return new int[]{-1, size - 2};
		}
		// For size 5, half is 2, so offsets run from -2 to 2.
		int half = (size - 1) / 2;
		return new int[]{-half, half};
	}
}
