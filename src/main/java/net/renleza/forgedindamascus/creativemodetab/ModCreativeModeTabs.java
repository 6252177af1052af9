/*
 * Defines the mod's single creative inventory tab and the ordered list of items and blocks it
 * shows. The tab is registered through a deferred register under the forgedindamascus namespace.
 * Nothing is added to the game until register hands that register to the mod event bus. The
 * builder lambda, the icon supplier and the display lambda all run later, so the item and block
 * holders they read are resolved only after those registries are filled. Entries appear in the tab
 * in the order accept is called, grouped here by material.
 */
package net.renleza.forgedindamascus.creativemodetab;

import java.util.function.Supplier;

import net.renleza.forgedindamascus.blocks.ModBlocks;
import net.renleza.forgedindamascus.items.Moditems;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeModeTabs {
    /**
     * Holds the tab registration until the bus fires, and gives the tab the id
     * forgedindamascus:forged_in_damascus_tab.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MOD_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "forgedindamascus");


    /**
     * Exposed as a Supplier whose get() is only valid after registration has run. The icon is its
     * own supplier, so the sword item is looked up when the icon is first needed rather than when
     * the builder runs. The title is a translation key, which shows as the raw key if no language
     * entry exists for it.
     */
    public static final Supplier<CreativeModeTab> FORGED_IN_DAMASCUS = CREATIVE_MOD_TABS.register("forged_in_damascus_tab",
            () -> CreativeModeTab.builder().icon(() -> new ItemStack(Moditems.DAMASCUS_STEEL_SWORD.get()))
                    .title(Component.translatable("creativetab.forged_in_damascus"))
                    .displayItems((itemDisplayParameters, output) -> {

                        // Each accept appends one stack after the previous ones. Vanilla's display
                        // builder throws if the same item is accepted twice into the tab, so a new
                        // entry must not repeat one already listed.
                        output.accept(Moditems.DAMASCUSSTEELINGOT);
                        output.accept(Moditems.DAMASCUSSTEELNUGGET);
                        output.accept(Moditems.DAMASCUS_STEEL_SWORD);
                        output.accept(Moditems.STAR_DAMASCUS_STEEL_SWORD);
                        output.accept(Moditems.FLAMING_DAMASCUS_STEEL_SWORD);
                        output.accept(Moditems.DAMASCUS_STEEL_SPEAR);
                        output.accept(Moditems.DAMASCUS_STEEL_PICKAXE);
                        output.accept(Moditems.DAMASCUS_STEEL_AXE);
                        output.accept(Moditems.DAMASCUS_STEEL_SHOVEL);
                        output.accept(Moditems.DAMASCUS_STEEL_HOE);
                        output.accept(Moditems.DAMASCUS_STEEL_MATTOCK);
                        output.accept(Moditems.EXPLOSIVE_DAMASCUS_STEEL_SPEAR);
                        output.accept(Moditems.AQUATIC_DAMASCUS_STEEL_SPEAR);
                        output.accept(Moditems.FLAMING_DAMASCUS_STEEL_PICKAXE);
                        output.accept(Moditems.DESTRUCTIVE_DAMASCUS_STEEL_PICKAXE);
                        output.accept(Moditems.DAMASCUS_STEEL_UPGRADE_TEMPLATE);
                        output.accept(Moditems.DAMASCUS_STEEL_HELMET);
                        output.accept(Moditems.DAMASCUS_STEEL_CHESTPLATE);
                        output.accept(Moditems.DAMASCUS_STEEL_LEGGINGS);
                        output.accept(Moditems.DAMASCUS_STEEL_BOOTS);
                        // Block holders are accepted the same way as items, and the tab shows each
                        // block's item form.
                        output.accept(ModBlocks.DAMASCUS_STEEL_BLOCK);
                        output.accept(ModBlocks.DAMASCUS_STEEL_PRESSURE_PLATE);
                        output.accept(ModBlocks.DAMASCUS_STEEL_BUTTON);
                        output.accept(ModBlocks.DAMASCUS_STEEL_DOOR);
                        output.accept(ModBlocks.DAMASCUS_STEEL_TRAPDOOR);

                        // The pig iron group follows the Damascus steel order: ingot, nugget, then
                        // block, pressure plate, button, door and trapdoor.
                        output.accept(Moditems.PIGIRONINGOT);
                        output.accept(Moditems.PIGIRONNUGGET);
                        output.accept(ModBlocks.PIG_IRON_BLOCK);
                        output.accept(ModBlocks.PIG_IRON_PRESSURE_PLATE);
                        output.accept(ModBlocks.PIG_IRON_BUTTON);
                        output.accept(ModBlocks.PIG_IRON_DOOR);
                        output.accept(ModBlocks.PIG_IRON_TRAPDOOR);

                        output.accept(Moditems.CASTIRONINGOT);
                        output.accept(Moditems.CASTIRONNUGGET);
                        output.accept(Moditems.CAST_IRON_SKILLET);
                        output.accept(ModBlocks.CAST_IRON_BLOCK);
                        output.accept(ModBlocks.CAST_IRON_PRESSURE_PLATE);
                        output.accept(ModBlocks.CAST_IRON_BUTTON);
                        output.accept(ModBlocks.CAST_IRON_DOOR);
                        output.accept(ModBlocks.CAST_IRON_TRAPDOOR);

                        output.accept(Moditems.COKECOAL);
                        output.accept(ModBlocks.COKE_COAL_BLOCK);
                        output.accept(ModBlocks.COKE_BRICKS);
                        output.accept(ModBlocks.COKE_BRICKS_WALL);
                        output.accept(ModBlocks.COKE_BRICKS_STAIRS);
                        output.accept(ModBlocks.COKE_BRICKS_SLAB);

                        output.accept(ModBlocks.ENGRAVED_LANTERN);
                        output.accept(Moditems.FLAMING_CUBE);
                        output.accept(Moditems.MOLOTOV_COCKTAIL);
                        output.accept(Moditems.HIGH_EXPLOSIVE_CUBE);
                        output.accept(Moditems.DYNAMITE);
                        output.accept(Moditems.AQUATIC_CUBE);
                        output.accept(Moditems.SPONGE_BALL);
                        output.accept(Moditems.WET_SPONGE_BALL);
                        output.accept(Moditems.EARTH_CUBE);
                        output.accept(Moditems.ENDER_CUBE);

                        // The workstation blocks come last; these three are the blocks that
                        // ModBlockEntities binds block entity types to.
                        output.accept(ModBlocks.FORGE_FURNACE);
                        output.accept(ModBlocks.PIGGY_BANK);
                        output.accept(ModBlocks.COKE_KILN);


                    }).build());

    /**
     * Must be called once with the mod event bus before registries are filled. Without it the tab
     * is never created, and FORGED_IN_DAMASCUS.get() fails because its holder stays unbound.
     */
    public static void register(IEventBus eventBus){
        CREATIVE_MOD_TABS.register(eventBus);
    }

}
