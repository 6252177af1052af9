// Stand-in for Minecraft: a player on the server, with its game mode and connection.
package net.minecraft.server.level;

import java.util.OptionalInt;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.network.*;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSystemChatPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
	public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode(this);
	public ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl();
	private final MinecraftServer server;
	private final GameProfile profile;

	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile, ClientInformation information) {
		super(level);
		this.server = server;
		this.profile = profile;
	}

	public MinecraftServer getServer() { return server; }


	public ServerLevel level() { return (ServerLevel) super.level(); }

	@Override
	public boolean isCreative() { return gameMode.getGameModeForPlayer() == GameType.CREATIVE; }

	/**
	 * Always reports true, whereas vanilla Minecraft returns false when the player already has
	 * that game mode.
	 */
	public boolean setGameMode(GameType type) {
		gameMode.changeGameModeForPlayer(type);
		return true;
	}

	@Override
	public void displayClientMessage(Component message, boolean overlay) {
		connection.send(new ClientboundSystemChatPacket(message, overlay));
	}


	public OptionalInt openMenu(MenuProvider provider, BlockPos pos) {
		return openMenu(provider, buf -> buf.writeBlockPos(pos));
	}

	/**
	 * The extra data is kept in lastMenuData instead of being sent to a client, as NeoForge does.
	 */
	public OptionalInt openMenu(MenuProvider provider, java.util.function.Consumer<RegistryFriendlyByteBuf> extraData) {
		RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
		extraData.accept(buf);
		lastMenuData = buf;
		return openMenu(provider);
	}

	public FriendlyByteBuf lastMenuData;
}
