// Stand-in for Minecraft: a network buffer that can also carry registry values.
package net.minecraft.network;

public class RegistryFriendlyByteBuf extends FriendlyByteBuf {
}
