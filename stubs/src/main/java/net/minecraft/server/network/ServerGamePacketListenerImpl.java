// Stand-in for Minecraft: a player's connection; the stand-in has no network, so it keeps what is sent.
package net.minecraft.server.network;

import java.util.*;

import net.minecraft.network.protocol.Packet;

public class ServerGamePacketListenerImpl {
	private final List<Packet<?>> sent = new ArrayList<>();

	public void send(Packet<?> packet) { sent.add(packet); }

	public List<Packet<?>> sent() { return sent; }
}
