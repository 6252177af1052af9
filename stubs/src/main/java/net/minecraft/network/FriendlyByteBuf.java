// Stand-in for Minecraft: a network buffer; the stand-in has no wire, so it queues the values written to it.
package net.minecraft.network;

import java.util.*;

import net.minecraft.core.BlockPos;

public class FriendlyByteBuf {
	private final Deque<Object> values = new ArrayDeque<>();

	public void writeValue(Object value) { values.addLast(value); }

	@SuppressWarnings("unchecked")
	public <T> T readValue() { return (T) values.removeFirst(); }

	public FriendlyByteBuf writeBlockPos(BlockPos pos) {
		writeValue(pos);
		return this;
	}

	public BlockPos readBlockPos() { return readValue(); }

	public FriendlyByteBuf writeVarInt(int value) {
		writeValue(value);
		return this;
	}

	public int readVarInt() { return readValue(); }
}
