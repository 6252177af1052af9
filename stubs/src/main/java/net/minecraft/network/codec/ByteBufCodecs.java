// Stand-in for Minecraft: basic stream codecs.
package net.minecraft.network.codec;

import net.minecraft.network.FriendlyByteBuf;

public final class ByteBufCodecs {
	public static final StreamCodec<FriendlyByteBuf, Integer> VAR_INT = new StreamCodec<>() {
		public Integer decode(FriendlyByteBuf buffer) { return buffer.readVarInt(); }
		public void encode(FriendlyByteBuf buffer, Integer value) { buffer.writeVarInt(value); }
	};

	public static final StreamCodec<FriendlyByteBuf, Boolean> BOOL = StreamCodec.ofValue();

	private ByteBufCodecs() {
	}
}
