package net.renleza.forgedindamascus;

import java.util.UUID;

import org.junit.jupiter.api.BeforeEach;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ClientInformation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

/**
 * Loads the mod once through the stand-in loader (client side, as a player starts the game) and gives each
 * test a fresh level with one survival player in it, and the server config at its defaults.
 */
abstract class GameTest {
    /**
     * Static, so the mod loads and the server starts once for all tests in the JVM.
     */
    static final ModLoader LOADER = ModLoader.load(Dist.CLIENT);
    static final MinecraftServer SERVER = LOADER.startServer();
    ServerLevel level;
    ServerPlayer player;

    @BeforeEach
    void newWorld() {
        // Resets the config to its defaults so that changes made by one test do not carry over.
        Config.SERVER_CONFIG.load();
        level = new ServerLevel(SERVER);
        player = new ServerPlayer(SERVER, level, new GameProfile(UUID.randomUUID(), "Steve"), ClientInformation.createDefault());
        // The player is added to the level so that ticks, pickups and block updates include it.
        level.addFreshEntity(player);
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) level.tick();
    }

    /**
     * Both corners are included, so (-2,0,-2) to (2,0,2) gives 25 positions. The position is a
     * reused mutable one, so call immutable() before keeping it.
     */
    static Iterable<BlockPos> box(int x, int y, int z, int u, int v, int w) {
        return BlockPos.betweenClosed(new BlockPos(x, y, z), new BlockPos(u, v, w));
    }

    /** A 5x5 stone floor at y=0 with the player on its centre block, looking straight down. */
    void standOnStoneFloor() {
        for (BlockPos p : box(-2, 0, -2, 2, 0, 2)) place(p, Blocks.STONE);
        // The centre of block (0,0), standing on the floor's top at y = 1.
        player.setPos(0.5, 1, 0.5);
        // An xRot of 90 looks straight down.
        player.setXRot(90);
    }

    void place(BlockPos pos, Block block) {
        // Also notifies neighbours and clients, as a real placement would.
        level.setBlockAndUpdate(pos, block.defaultBlockState());
    }

    /** Puts the stack in the main hand and uses it as a right-click would. */
    InteractionResult use(ItemStack stack) {
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        return player.gameMode.useItem(player, level, stack, InteractionHand.MAIN_HAND);
    }

    Mob mob(EntityType<Mob> type, double x, double y, double z) {
        // The position is set before the mob is added to the level.
        Mob mob = type.create(level);
        mob.setPos(x, y, z);
        level.addFreshEntity(mob);
        return mob;
    }
}
