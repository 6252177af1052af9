// Stand-in for Minecraft: a network packet (the stand-in records what would be sent).
package net.minecraft.network.protocol;

public interface Packet<T> {
}
