/*
 * Generates client model data in one registerModels pass run by the data generator. It builds
 * block models through blockModels and item model definitions through itemModels. Most items get
 * the flat template, held tools the handheld template, spears the generator's spear routine, and
 * armor trimmable models keyed to the mod's armor material. The flaming sword and flaming pickaxe
 * get a conditional definition that switches to a second texture while a data component is on the
 * stack. The blocks in HAND_MODELED_BLOCKS are removed from the known-block stream, so no
 * generated block model is expected for them.
 */
package net.renleza.forgedindamascus.datagen;

import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

import net.renleza.forgedindamascus.blocks.ModBlocks;
import net.renleza.forgedindamascus.data.ModDataComponents;
import net.renleza.forgedindamascus.items.ModArmorMaterials;
import net.renleza.forgedindamascus.items.Moditems;
import net.minecraft.client.data.models.BlockModelGenerators;
import net.minecraft.client.data.models.ItemModelGenerators;
import net.minecraft.client.data.models.ModelProvider;
import net.minecraft.client.data.models.model.ItemModelUtils;
import net.minecraft.client.data.models.model.ModelTemplates;
import net.minecraft.client.renderer.item.ClientItem;
import net.minecraft.client.renderer.item.ConditionalItemModel;
import net.minecraft.client.renderer.item.ItemModel;
import net.minecraft.client.renderer.item.properties.conditional.HasComponent;
import net.minecraft.core.Holder;
import net.minecraft.data.PackOutput;
import net.minecraft.world.level.block.Block;

public class ModModelProvider extends ModelProvider {
    /**
     * Built with get() on each holder when the class initializes, so the block registry must
     * already be filled by then. Set.of throws IllegalArgumentException if the same block is
     * listed twice.
     */
    private static final Set<Block> HAND_MODELED_BLOCKS = Set.of(
            ModBlocks.FORGE_FURNACE.get(),
            ModBlocks.PIGGY_BANK.get(),
            ModBlocks.COKE_KILN.get(),
            ModBlocks.ENGRAVED_LANTERN.get()
    );

    public ModModelProvider(PackOutput output) {
        // The string is the namespace that generated model and client-item files belong to.
        super(output, "forgedindamascus");
    }

    @Override
    protected Stream<? extends Holder<Block>> getKnownBlocks() {
        // The provider checks every block in this stream for a generated model. Filtering out the
        // hand-modeled blocks stops that check from failing for blocks whose models are written by
        // hand.
        return super.getKnownBlocks()
                .filter(h -> !HAND_MODELED_BLOCKS.contains(h.value()));
    }

    @Override
    protected void registerModels(BlockModelGenerators blockModels, ItemModelGenerators itemModels) {
        // generateFlatItem both creates the item model and registers its client-item definition,
        // so each item here needs exactly one such call.
        itemModels.generateFlatItem(Moditems.PIGIRONINGOT.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(Moditems.CASTIRONINGOT.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(Moditems.COKECOAL.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(Moditems.PIGIRONNUGGET.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(Moditems.CASTIRONNUGGET.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(Moditems.FLAMING_CUBE.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(Moditems.MOLOTOV_COCKTAIL.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(Moditems.DYNAMITE.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(Moditems.HIGH_EXPLOSIVE_CUBE.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(Moditems.SPONGE_BALL.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(Moditems.WET_SPONGE_BALL.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(Moditems.AQUATIC_CUBE.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(Moditems.EARTH_CUBE.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(Moditems.ENDER_CUBE.get(), ModelTemplates.FLAT_ITEM);
        // Handheld items use FLAT_HANDHELD_ITEM, which holds the texture like a tool in first and
        // third person; plain items use FLAT_ITEM.
        itemModels.generateFlatItem(Moditems.CAST_IRON_SKILLET.get(),ModelTemplates. FLAT_HANDHELD_ITEM);
        itemModels.generateFlatItem(Moditems.DAMASCUSSTEELINGOT.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(Moditems.DAMASCUSSTEELNUGGET.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(Moditems.DAMASCUS_STEEL_SWORD.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModels.generateFlatItem(Moditems.STAR_DAMASCUS_STEEL_SWORD.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        // The flaming sword shows its overheated texture while the overheat component is present
        ItemModel.Unbaked unbakedFlamingSword = ItemModelUtils.plainModel(itemModels.createFlatItemModel(
                Moditems.FLAMING_DAMASCUS_STEEL_SWORD.get(), ModelTemplates.FLAT_HANDHELD_ITEM));
        // Passing the "_overheated" suffix builds a second model from the item's texture name with
        // that suffix appended, so that texture must exist beside the normal one.
        ItemModel.Unbaked unbakedFlamingSwordOverheated = ItemModelUtils.plainModel(itemModels.createFlatItemModel(
                Moditems.FLAMING_DAMASCUS_STEEL_SWORD.get(), "_overheated", ModelTemplates.FLAT_HANDHELD_ITEM));
        // The sword never goes through generateFlatItem, so this conditional entry is its only
        // client-item definition. HasComponent is true while the stack carries the overheat-ticks
        // component. The first model after the condition is used when it is true and the second
        // when it is false; for example, a sword with the component shows the overheated texture.
        // With the flag false, a component present only as an item default also counts.
        itemModels.itemModelOutput.register(
                Moditems.FLAMING_DAMASCUS_STEEL_SWORD.get(),
                new ClientItem(
                        new ConditionalItemModel.Unbaked(
                                Optional.empty(),
                                new HasComponent(ModDataComponents.FLAMING_SWORD_OVERHEAT_TICKS.get(), false),
                                unbakedFlamingSwordOverheated,
                                unbakedFlamingSword
                        ),
                        new ClientItem.Properties(false, false, 1.0F)
                )
        );
        itemModels.generateFlatItem(Moditems.DAMASCUS_STEEL_AXE.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModels.generateFlatItem(Moditems.DAMASCUS_STEEL_PICKAXE.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        // generateSpear uses the generator's own spear routine instead of a flat template, and
        // registers the spear's definition itself.
        itemModels.generateSpear(Moditems.EXPLOSIVE_DAMASCUS_STEEL_SPEAR.get());
        ItemModel.Unbaked unbakedFlamingPickaxe = ItemModelUtils.plainModel(itemModels.createFlatItemModel(
                Moditems.FLAMING_DAMASCUS_STEEL_PICKAXE.get(), ModelTemplates.FLAT_HANDHELD_ITEM));
        ItemModel.Unbaked unbakedFlamingPickaxeSmelting = ItemModelUtils.plainModel(itemModels.createFlatItemModel(
                Moditems.FLAMING_DAMASCUS_STEEL_PICKAXE.get(), "_smelting", ModelTemplates.FLAT_HANDHELD_ITEM));
        // Same pattern as the sword: with the smelting component on the stack the "_smelting"
        // model is shown, otherwise the plain one. Swapping the two model arguments would invert
        // the textures.
        itemModels.itemModelOutput.register(
                Moditems.FLAMING_DAMASCUS_STEEL_PICKAXE.get(),
                new ClientItem(
                        new ConditionalItemModel.Unbaked(
                                Optional.empty(),
                                new HasComponent(ModDataComponents.FLAMING_PICKAXE_SMELTING.get(), false),
                                unbakedFlamingPickaxeSmelting,
                                unbakedFlamingPickaxe
                        ),
                        new ClientItem.Properties(false, false, 1.0F)
                )
        );
        itemModels.generateFlatItem(Moditems.DESTRUCTIVE_DAMASCUS_STEEL_PICKAXE.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModels.generateFlatItem(Moditems.DAMASCUS_STEEL_SHOVEL.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModels.generateFlatItem(Moditems.DAMASCUS_STEEL_HOE.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModels.generateFlatItem(Moditems.DAMASCUS_STEEL_MATTOCK.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModels.generateSpear(Moditems.DAMASCUS_STEEL_SPEAR.get());
        itemModels.generateSpear(Moditems.AQUATIC_DAMASCUS_STEEL_SPEAR.get());
        itemModels.generateFlatItem(Moditems.DAMASCUS_STEEL_UPGRADE_TEMPLATE.get(), ModelTemplates.FLAT_ITEM);
        // The false flag marks the armor as not dyeable. The material key and slot prefix select
        // which trim overlay textures the piece uses.
        itemModels.generateTrimmableItem(Moditems.DAMASCUS_STEEL_HELMET.get(), ModArmorMaterials.DAMASCUS_STEEL_KEY, ItemModelGenerators.TRIM_PREFIX_HELMET, false);
        itemModels.generateTrimmableItem(Moditems.DAMASCUS_STEEL_CHESTPLATE.get(), ModArmorMaterials.DAMASCUS_STEEL_KEY, ItemModelGenerators.TRIM_PREFIX_CHESTPLATE, false);
        itemModels.generateTrimmableItem(Moditems.DAMASCUS_STEEL_LEGGINGS.get(), ModArmorMaterials.DAMASCUS_STEEL_KEY, ItemModelGenerators.TRIM_PREFIX_LEGGINGS, false);
        itemModels.generateTrimmableItem(Moditems.DAMASCUS_STEEL_BOOTS.get(), ModArmorMaterials.DAMASCUS_STEEL_KEY, ItemModelGenerators.TRIM_PREFIX_BOOTS, false);
        // createTrivialCube gives the block a full cube model with the block's own texture on
        // every face.
        blockModels.createTrivialCube(ModBlocks.COKE_COAL_BLOCK.get());
        // family builds the base block model first and then adds each chained variant, so every
        // variant is generated relative to its family base. A variant missing from a chain gets no
        // generated model here.
        blockModels.family(ModBlocks.DAMASCUS_STEEL_BLOCK.get())
                .button(ModBlocks.DAMASCUS_STEEL_BUTTON.get())
                .pressurePlate(ModBlocks.DAMASCUS_STEEL_PRESSURE_PLATE.get())
                .door(ModBlocks.DAMASCUS_STEEL_DOOR.get())
                .trapdoor(ModBlocks.DAMASCUS_STEEL_TRAPDOOR.get());
        blockModels.family(ModBlocks.PIG_IRON_BLOCK.get())
                .button(ModBlocks.PIG_IRON_BUTTON.get())
                .pressurePlate(ModBlocks.PIG_IRON_PRESSURE_PLATE.get())
                .door(ModBlocks.PIG_IRON_DOOR.get())
                .trapdoor(ModBlocks.PIG_IRON_TRAPDOOR.get());
        blockModels.family(ModBlocks.CAST_IRON_BLOCK.get())
                .button(ModBlocks.CAST_IRON_BUTTON.get())
                .pressurePlate(ModBlocks.CAST_IRON_PRESSURE_PLATE.get())
                .door(ModBlocks.CAST_IRON_DOOR.get())
                .trapdoor(ModBlocks.CAST_IRON_TRAPDOOR.get());
        blockModels.family(ModBlocks.COKE_BRICKS.get())
                .slab(ModBlocks.COKE_BRICKS_SLAB.get())
                .stairs(ModBlocks.COKE_BRICKS_STAIRS.get())
                .wall(ModBlocks.COKE_BRICKS_WALL.get());
    }
}
