package net.renleza.forgedindamascus;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TranslatableContents;
import net.minecraft.network.protocol.game.ClientboundSystemChatPacket;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.renleza.forgedindamascus.blocks.ModBlocks;
import net.renleza.forgedindamascus.items.Moditems;

/**
 * Each test gets a 5x5 stone floor and a fresh pickaxe held in the main hand.
 */
class DestructivePickaxeTest extends GameTest {
    ItemStack pick;

    @BeforeEach
    void floor() {
        standOnStoneFloor();
        // The held stack is this same object, so damage is read from pick.
        pick = new ItemStack(Moditems.DESTRUCTIVE_DAMASCUS_STEEL_PICKAXE.get());
        player.setItemInHand(InteractionHand.MAIN_HAND, pick);
    }

    List<ItemEntity> drops() {
        // Counts every item entity in the level, which works because each test has a new level.
        return level.getAllEntities().filter(e -> e instanceof ItemEntity).map(e -> (ItemEntity) e).toList();
    }

    /** Mining the floor from above breaks its 3x3 layer with drops and stats; each extra block costs 1 durability, plus 1 for the mined one. */
    @Test
    void breaksTheLayerAroundTheMinedBlock() {
        assertTrue(player.gameMode.destroyBlock(BlockPos.ZERO));
        // Only the inner 3x3 (|x| and |z| below 2) is air. The outer ring of the 5x5 floor stays.
        for (BlockPos p : box(-2, 0, -2, 2, 0, 2)) assertEquals(Math.abs(p.getX()) < 2 && Math.abs(p.getZ()) < 2, level.getBlockState(p).isAir(), p.toString());
        assertEquals(9, drops().stream().filter(e -> e.getItem().is(Items.STONE)).count());
        assertEquals(9, player.getStats().getValue(Stats.BLOCK_MINED.get(Blocks.STONE)));
        // The 8 extra blocks plus the mined one give 9.
        assertEquals(9, pick.getDamageValue());
    }

    /** On a side face the area is a wall from one below to size - 2 above the mined block (size 5 after one mode step). */
    @Test
    void sideFaceGivesAVerticalBand() {
        // A wall at z = 2. The player at z 0.5, looking horizontally (xRot 0) with the default
        // yaw, hits its face.
        for (BlockPos p : box(-3, 0, 2, 3, 6, 2)) place(p, Blocks.STONE);
        // One use steps the size from 3 to 5.
        use(pick);
        player.setXRot(0);
        player.gameMode.destroyBlock(new BlockPos(0, 2, 2));
        // For size 5, mined at y 2: x from -2 to 2, and y from 1 (one below) to 5 (3 above).
        for (BlockPos p : box(-3, 0, 2, 3, 6, 2)) assertEquals(Math.abs(p.getX()) < 3 && p.getY() > 0 && p.getY() < 6, level.getBlockState(p).isAir(), p.toString());
    }

    /** Bedrock, block entities and blocks neither a pickaxe nor a shovel mines stay; shovel blocks go; only broken blocks cost durability. */
    @Test
    void leavesBlocksItMustNotBreak() {
        // Of the 9 blocks, air, bedrock, the piggy bank and planks are not broken. The centre
        // stone, dirt and 3 stone remain, giving 5 breaks: 4 extra + 1.
        place(new BlockPos(1, 0, 0), Blocks.AIR);
        place(new BlockPos(-1, 0, 0), Blocks.BEDROCK);
        place(new BlockPos(0, 0, 1), ModBlocks.PIGGY_BANK.get());
        place(new BlockPos(0, 0, -1), Blocks.OAK_PLANKS);
        place(new BlockPos(1, 0, 1), Blocks.DIRT);
        player.gameMode.destroyBlock(BlockPos.ZERO);
        assertTrue(level.getBlockState(new BlockPos(-1, 0, 0)).is(Blocks.BEDROCK));
        assertNotNull(level.getBlockEntity(new BlockPos(0, 0, 1)));
        assertTrue(level.getBlockState(new BlockPos(0, 0, -1)).is(Blocks.OAK_PLANKS));
        assertTrue(level.getBlockState(new BlockPos(1, 0, 1)).isAir());
        assertEquals(5, drops().size());
        assertEquals(5, pick.getDamageValue());
    }

    /** A creative player breaks the area without drops or durability loss. */
    @Test
    void creativeGetsNoDropsOrWear() {
        // Switched before mining, with the pickaxe already held.
        player.setGameMode(GameType.CREATIVE);
        player.gameMode.destroyBlock(BlockPos.ZERO);
        assertTrue(level.getBlockState(new BlockPos(1, 0, 1)).isAir());
        assertTrue(drops().isEmpty());
        assertEquals(0, pick.getDamageValue());
    }

    /** Right-click cycles the size 3, 5, 7, 9 and back to 3, telling the player each new size. */
    @Test
    void useCyclesTheModeAndWraps() {
        // The size starts at 3. Each use reports the next one, wrapping from 9 back to 3.
        for (int size : new int[]{5, 7, 9, 3}) {
            use(pick);
            List<?> sent = player.connection.sent();
            // The last packet sent must be the mode message.
            TranslatableContents msg = (TranslatableContents) ((ClientboundSystemChatPacket) sent.get(sent.size() - 1)).content().getContents();
            assertEquals("message.forgedindamascus.destructive_pickaxe.mode", msg.getKey());
            assertEquals(size, msg.getArgs()[0]);
        }
    }

    /** The break speed drops to the slowest block the area breaks and is never raised by softer ones. */
    @Test
    void breakSpeedFollowsTheSlowestBlock() {
        place(new BlockPos(-1, 0, 0), Blocks.OAK_PLANKS);
        // The planks are not broken by the area, so they do not slow the pickaxe.
        assertEquals(16, player.getDestroySpeed(Blocks.STONE.defaultBlockState(), BlockPos.ZERO), 1e-4);
        place(new BlockPos(1, 0, 1), Blocks.OBSIDIAN);
        // Obsidian's hardness of 50 against stone's 1.5 scales the speed to 16 * 1.5 / 50 = 0.48.
        assertEquals(16 * 1.5f / 50, player.getDestroySpeed(Blocks.STONE.defaultBlockState(), BlockPos.ZERO), 1e-4);
        // Mining the obsidian itself stays at full speed, since the softer stone never raises it.
        assertEquals(16, player.getDestroySpeed(Blocks.OBSIDIAN.defaultBlockState(), new BlockPos(1, 0, 1)), 1e-4);
    }
}
