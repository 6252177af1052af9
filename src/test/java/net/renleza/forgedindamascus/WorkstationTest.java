/*
 * Tests the forge furnace and coke kiln block entities, which craft over 100 ticks while a heat
 * block sits beneath them, through their slots, their menu, their item capability and a save and
 * load. machine places the heat source and then the machine and fills slots from index 0; open
 * right-clicks the machine with an empty hand and returns the player's menu. As these tests use
 * them, the furnace takes inputs in slots 0 to 2 and outputs to 3, and the kiln takes its input in
 * 0 and outputs to 1.
 */
package net.renleza.forgedindamascus;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.TagValueInput;
import net.minecraft.world.level.storage.TagValueOutput;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.transfer.item.ItemResource;
import net.neoforged.neoforge.transfer.transaction.Transaction;
import net.renleza.forgedindamascus.blockentities.ForgeFurnaceBlockEntity;
import net.renleza.forgedindamascus.blocks.ForgeFurnace;
import net.renleza.forgedindamascus.blocks.ModBlocks;
import net.renleza.forgedindamascus.items.Moditems;
import net.renleza.forgedindamascus.menu.ForgeFurnaceMenu;
import net.renleza.forgedindamascus.menu.WorkstationMenu;

class WorkstationTest extends GameTest {
    static final BlockPos P = new BlockPos(0, 1, 0);

    WorldlyContainer machine(boolean furnace, ItemStack... items) {
        place(P.below(), furnace ? Blocks.MAGMA_BLOCK : Blocks.CAMPFIRE);
        place(P, (furnace ? ModBlocks.FORGE_FURNACE : ModBlocks.COKE_KILN).get());
        WorldlyContainer c = (WorldlyContainer) level.getBlockEntity(P);
        // Stacks fill slots in argument order, so a test picks slots by position.
        for (int i = 0; i < items.length; i++) c.setItem(i, items[i]);
        return c;
    }

    ItemStack coke(int n) {
        return new ItemStack(Moditems.COKECOAL.get(), n);
    }

    WorkstationMenu open() {
        player.gameMode.useItemOn(player, level, ItemStack.EMPTY, InteractionHand.MAIN_HAND, new BlockHitResult(P.getCenter(), Direction.UP, P, false));
        return (WorkstationMenu) player.containerMenu;
    }

    /** Iron and two coke in any order over magma make pig iron in 100 ticks, ACTIVE and lit while working. */
    @Test
    void forgeFurnaceMakesPigIron() {
        WorldlyContainer c = machine(true, coke(1), new ItemStack(Items.IRON_INGOT), coke(1));
        // At 99 ticks the furnace is active and emits light 13 but has no output yet; the 100th
        // tick finishes the craft.
        tick(99);
        assertTrue(level.getBlockState(P).getValue(ForgeFurnace.ACTIVE));
        assertEquals(13, level.getBlockState(P).getLightEmission());
        assertTrue(c.getItem(3).isEmpty());
        tick(1);
        assertTrue(ItemStack.matches(new ItemStack(Moditems.PIGIRONINGOT.get()), c.getItem(3)));
        // The craft uses up the iron ingot and leaves the furnace inactive and dark again.
        assertTrue(c.getItem(1).isEmpty());
        assertFalse(level.getBlockState(P).getValue(ForgeFurnace.ACTIVE));
        assertEquals(0, level.getBlockState(P).getLightEmission());
    }

    /** Coal over a campfire becomes coke coal in 100 ticks. */
    @Test
    void cokeKilnMakesCoke() {
        WorldlyContainer c = machine(false, new ItemStack(Items.COAL, 2));
        tick(100);
        // One of the two coal is used for one coke coal.
        assertEquals(1, c.getItem(0).getCount());
        assertTrue(ItemStack.matches(coke(1), c.getItem(1)));
    }

    /** Losing heat or an input resets progress. */
    @Test
    void progressResets() {
        WorldlyContainer c = machine(false, new ItemStack(Items.COAL, 2));
        var menu = open();
        tick(50);
        // Half of the 100-tick craft reads 12 on the scaled arrow.
        assertEquals(12, menu.getScaledArrowProgress());
        // Without the campfire below, one tick is enough to stop crafting; a magma block also
        // heats the kiln.
        level.removeBlock(P.below(), false);
        tick(1);
        assertFalse(menu.isCrafting());
        place(P.below(), Blocks.MAGMA_BLOCK);
        tick(50);
        c.setItem(0, ItemStack.EMPTY);
        tick(1);
        // Emptying the input after 50 more ticks drops progress back to 0 rather than pausing it.
        assertEquals(0, menu.getScaledArrowProgress());
    }

    /** A full or different output stops the craft. */
    @Test
    void blockedOutputStopsCraft() {
        WorldlyContainer f = machine(true, coke(2), new ItemStack(Items.IRON_INGOT), coke(1), new ItemStack(Moditems.PIGIRONINGOT.get(), 64));
        tick(100);
        // A full stack of 64 pig iron in the output blocks the craft, so nothing is consumed and
        // the 2 coke stay.
        assertEquals(64, f.getItem(3).getCount());
        assertEquals(2, f.getItem(0).getCount());
        WorldlyContainer k = machine(false, new ItemStack(Items.COAL), new ItemStack(Items.STICK));
        tick(100);
        // A stick in the kiln's output is a different item, so the coal stays.
        assertTrue(k.getItem(1).is(Items.STICK));
        assertEquals(1, k.getItem(0).getCount());
    }

    /** An upgrade keeps enchantments and resets damage. */
    @Test
    void upgradeKeepsEnchantments() {
        ItemStack sword = new ItemStack(Moditems.DAMASCUS_STEEL_SWORD.get());
        var ench = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
        ench.set(Enchantments.SHARPNESS, 3);
        sword.set(DataComponents.ENCHANTMENTS, ench.toImmutable());
        sword.setDamageValue(40);
        WorldlyContainer c = machine(true, coke(1), new ItemStack(Moditems.FLAMING_CUBE.get()), sword);
        tick(100);
        var out = c.getItem(3);
        assertTrue(out.is(Moditems.FLAMING_DAMASCUS_STEEL_SWORD.get()));
        assertEquals(3, out.get(DataComponents.ENCHANTMENTS).getLevel(Enchantments.SHARPNESS));
        // The output keeps Sharpness at level 3 while the 40 damage is cleared.
        assertEquals(0, out.getDamageValue());
    }

    /** Contents and progress survive a save and load. */
    @Test
    void saveAndLoad() {
        WorldlyContainer c = machine(true, coke(3), new ItemStack(Items.IRON_INGOT), coke(1));
        tick(30);
        var out = TagValueOutput.createWithoutContext(ProblemReporter.DISCARDING);
        ((ForgeFurnaceBlockEntity) c).saveWithoutMetadata(out);
        var loaded = new ForgeFurnaceBlockEntity(P, level.getBlockState(P));
        loaded.loadWithComponents(TagValueInput.create(ProblemReporter.DISCARDING, level.registryAccess(), out.buildResult()));
        // The reloaded furnace holds the same iron, and saving it again writes Progress 30;
        // getIntOr falls back to 0, so a missing key would fail the check.
        assertTrue(ItemStack.matches(c.getItem(1), loaded.getItem(1)));
        var again = TagValueOutput.createWithoutContext(ProblemReporter.DISCARDING);
        loaded.saveWithoutMetadata(again);
        assertEquals(30, again.buildResult().getIntOr("Progress", 0));
    }

    /** Shift-click moves output to player, player stacks to inputs only. */
    @Test
    void shiftClick() {
        WorldlyContainer c = machine(false, new ItemStack(Items.COAL), coke(5));
        var menu = open();
        // Menu slots 0 and 1 are the kiln's, and 29 to 37 map to player slots 0 to 8; slot 1 is
        // the output, whose 5 coke land in player slot 8.
        menu.quickMoveStack(player, 1);
        assertEquals(5, player.getInventory().getItem(8).getCount());
        // Moving that coke back leaves the output empty, since player stacks go to inputs only.
        menu.quickMoveStack(player, 37);
        assertTrue(c.getItem(1).isEmpty());
        player.getInventory().setItem(0, new ItemStack(Items.COAL, 3));
        // 3 coal from player slot 0 join the 1 already in the input, making 4.
        menu.quickMoveStack(player, 29);
        assertEquals(4, c.getItem(0).getCount());
    }

    /** Hoppers fill inputs only and empty the output only. */
    @Test
    void itemCapability() {
        WorldlyContainer c = machine(false, new ItemStack(Items.COAL, 63), coke(1));
        var cap = level.getCapability(Capabilities.Item.BLOCK, P, Direction.UP);
        try (Transaction t = Transaction.openRoot()) {
            // Coke coal is not an input, so none goes in; coal fills the input from 63 to its cap
            // of 64, accepting 1 of 5.
            assertEquals(0, cap.insert(ItemResource.of(Moditems.COKECOAL.get()), 5, t));
            assertEquals(1, cap.insert(ItemResource.of(Items.COAL), 5, t));
            // The input slot gives nothing out, while the 1 coke coal in the output can be taken.
            assertEquals(0, cap.extract(ItemResource.of(Items.COAL), 5, t));
            assertEquals(1, cap.extract(ItemResource.of(Moditems.COKECOAL.get()), 5, t));
            t.commit();
        }
        assertEquals(64, c.getItem(0).getCount());
    }

    /** Using opens the menu; breaking the block closes it. */
    @Test
    void menuClosesWithBlock() {
        machine(true);
        assertInstanceOf(ForgeFurnaceMenu.class, open());
        // A tick with the block in place keeps the menu open; after the block is destroyed, the
        // next tick closes it.
        player.tick();
        assertNotNull(player.containerMenu);
        player.gameMode.destroyBlock(P);
        player.tick();
        assertNull(player.containerMenu);
    }
}
