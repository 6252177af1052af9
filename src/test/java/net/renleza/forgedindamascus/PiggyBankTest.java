/*
 * Drives the piggy bank through a simulated player's right-clicks, its downward item capability
 * and a save and load, and checks that ancient city chest loot gains an upgrade template on a
 * chance roll. The random source returns the roll field from nextFloat and zero or false from its
 * other methods, so templates can make a chance check pass or fail by setting roll before rolling
 * the table.
 */
package net.renleza.forgedindamascus;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.Identifier;
import net.minecraft.util.ProblemReporter;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.TagValueInput;
import net.minecraft.world.level.storage.TagValueOutput;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.transfer.item.ItemResource;
import net.neoforged.neoforge.transfer.transaction.Transaction;
import net.renleza.forgedindamascus.blockentities.PiggyBankBlockEntity;
import net.renleza.forgedindamascus.blocks.ModBlocks;
import net.renleza.forgedindamascus.items.Moditems;

class PiggyBankTest extends GameTest {
    static final BlockPos P = new BlockPos(0, 1, 0);
    /**
     * Value handed out by nextFloat; only templates sets it.
     */
    float roll;
    RandomSource random = new RandomSource() {
        public int nextInt(int b) { return 0; }
        public float nextFloat() { return roll; }
        public double nextDouble() { return 0; }
        public boolean nextBoolean() { return false; }
        public double nextGaussian() { return 0; }
    };

    /**
     * Deposits each stack in order through put, passing the caller's own objects so a test can
     * watch them shrink.
     */
    PiggyBankBlockEntity bank(ItemStack... deposits) {
        place(P, ModBlocks.PIGGY_BANK.get());
        for (ItemStack s : deposits) put(s);
        return (PiggyBankBlockEntity) level.getBlockEntity(P);
    }

    InteractionResult put(ItemStack s) {
        // Right-clicks the top face of the bank at P with the stack in the main hand.
        return player.gameMode.useItemOn(player, level, s, InteractionHand.MAIN_HAND, new BlockHitResult(P.getCenter(), Direction.UP, P, false));
    }

    /**
     * Sums the counts of upgrade templates only, so any other loot the table rolls is ignored.
     */
    int templates(String table, float chance) {
        roll = chance;
        return SERVER.getLootData().roll(level, Identifier.withDefaultNamespace(table), random, null).stream()
                .filter(s -> s.is(Moditems.DAMASCUS_STEEL_UPGRADE_TEMPLATE.get())).mapToInt(ItemStack::getCount).sum();
    }

    /** Using the bank with a stack deposits it. */
    @Test
    void deposit() {
        ItemStack hand = new ItemStack(Items.DIAMOND, 40);
        PiggyBankBlockEntity b = bank(hand);
        assertTrue(hand.isEmpty());
        assertEquals(40, b.getStoredItem().getCount());
    }

    /** A matching stack tops up to a full stack; another item is refused. */
    @Test
    void topUpAndRefuse() {
        ItemStack hand = new ItemStack(Items.DIAMOND, 40), stick = new ItemStack(Items.STICK);
        // The first 40 diamonds go in whole; of the second 40 only 24 fit under the cap of 64,
        // leaving 16 in hand.
        PiggyBankBlockEntity b = bank(new ItemStack(Items.DIAMOND, 40), hand);
        assertEquals(64, b.getStoredItem().getCount());
        assertEquals(16, hand.getCount());
        assertEquals(InteractionResult.FAIL, put(stick));
        assertEquals(1, stick.getCount());
    }

    /** Hoppers cannot insert but take the stored stack out. */
    @Test
    void hopperOnlyTakes() {
        PiggyBankBlockEntity b = bank(new ItemStack(Items.DIAMOND, 10));
        var cap = level.getCapability(Capabilities.Item.BLOCK, P, Direction.DOWN);
        try (Transaction t = Transaction.openRoot()) {
            // Inserting is refused outright, while extracting returns all 10 stored though 64 were
            // asked for; without the commit the transaction would roll back when closed and the
            // bank would keep its diamonds.
            assertEquals(0, cap.insert(ItemResource.of(Items.DIAMOND), 5, t));
            assertEquals(10, cap.extract(ItemResource.of(Items.DIAMOND), 64, t));
            t.commit();
        }
        assertTrue(b.getStoredItem().isEmpty());
    }

    /** The stored item survives a save and load. */
    @Test
    void saveAndLoad() {
        PiggyBankBlockEntity b = bank(new ItemStack(Items.DIAMOND, 7));
        TagValueOutput out = TagValueOutput.createWithoutContext(ProblemReporter.DISCARDING);
        b.saveWithoutMetadata(out);
        // ItemStack.matches also compares counts, so a match shows the load restored the whole
        // stack.
        PiggyBankBlockEntity loaded = new PiggyBankBlockEntity(P, b.getBlockState());
        loaded.loadWithComponents(TagValueInput.create(ProblemReporter.DISCARDING, level.registryAccess(), out.buildResult()));
        assertTrue(ItemStack.matches(b.getStoredItem(), loaded.getStoredItem()));
    }

    /** Ancient city loot gets a template if the 5% roll passes. */
    @Test
    void ancientCityLoot() {
        // A roll of 0.04 passes and 0.05 already fails.
        assertEquals(1, templates("chests/ancient_city", 0.04f));
        assertEquals(0, templates("chests/ancient_city", 0.05f));
        // Even a roll of 0 adds no template to the simple dungeon chest, so the extra drop is tied
        // to the ancient city table.
        assertEquals(0, templates("chests/simple_dungeon", 0));
    }
}
