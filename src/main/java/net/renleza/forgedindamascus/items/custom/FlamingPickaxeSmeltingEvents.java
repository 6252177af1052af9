package net.renleza.forgedindamascus.items.custom;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.BlockDropsEvent;

/**
 * While the Flaming Damascus Steel Pickaxe is in smelting mode, each drop of a block it mines that
 * has a smelting recipe is replaced by that recipe's result.
 */
@EventBusSubscriber(modid = "forgedindamascus")
public class FlamingPickaxeSmeltingEvents {

    @SubscribeEvent
    public static void onBlockDrops(BlockDropsEvent event) {
        // The tool is read from the event, so drops mined with any other item, or with this
        // pickaxe outside smelting mode, are left as they are.
        ItemStack tool = event.getTool();
        if (!(tool.getItem() instanceof FlamingDamascusSteelPickaxeItem)) return;
        if (!FlamingDamascusSteelPickaxeItem.isSmelting(tool)) return;

        for (ItemEntity drop : event.getDrops()) {
            ItemStack dropped = drop.getItem();
            // The same input goes to both the recipe lookup and assemble, so both see the drop
            // before it is replaced.
            SingleRecipeInput input = new SingleRecipeInput(dropped);
            // Drops with no smelting recipe keep their item.
            event.getLevel().getServer().getRecipeManager().getRecipeFor(RecipeType.SMELTING, input, event.getLevel())
                    .ifPresent(recipe -> {
                        // Each dropped item is smelted, so a stack of two gives two results.
                        ItemStack smelted = recipe.value().assemble(input);
                        smelted.setCount(smelted.getCount() * dropped.getCount());
                        drop.setItem(smelted);
                    });
        }
    }
}
