/*
 * Generates the mod's item tag data in one addTags pass, run by the data generator. It adds each
 * mod item, passed through Moditems.getRK, to tags from three sources: the mod's ModItemTags, the
 * shared CommonItemTags and vanilla ItemTags. Other mods and vanilla logic that read those tags
 * then see these items. Most items sit both in a narrow tag (one metal, one armor slot, one tool
 * type) and in a wider umbrella tag.
 */
package net.renleza.forgedindamascus.datagen;

import java.util.concurrent.CompletableFuture;

import net.renleza.forgedindamascus.items.Moditems;
import net.renleza.forgedindamascus.tags.items.CommonItemTags;
import net.renleza.forgedindamascus.tags.items.ModItemTags;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.ItemTags;
import net.neoforged.neoforge.common.data.ItemTagsProvider;

/**
 * Holds no state of its own; everything it produces is built inside addTags.
 */
public class ModItemTagsProvider extends ItemTagsProvider {
    public ModItemTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        // "forgedindamascus" is the namespace the generated tag files are written under.
        super(output, lookupProvider, "forgedindamascus");
    }

    @Override
    protected void addTags(HolderLookup.Provider registries) {
        // The ingot is the only entry in this mod tag.
        this.tag(ModItemTags.DAMASCUS_STEEL_REPAIRABLE)
                .add(Moditems.getRK(Moditems.DAMASCUSSTEELINGOT.get()));
        // Every ingot and nugget is listed twice, once in its own metal tag here and once in the
        // umbrella INGOTS or NUGGETS tag below. A new metal needs both entries.
        this.tag(CommonItemTags.INGOT_DAMASCUS_STEEL).add(Moditems.getRK(Moditems.DAMASCUSSTEELINGOT.get()));
        this.tag(CommonItemTags.INGOT_CAST_IRON).add(Moditems.getRK(Moditems.CASTIRONINGOT.get()));
        this.tag(CommonItemTags.INGOT_PIG_IRON).add(Moditems.getRK(Moditems.PIGIRONINGOT.get()));
        this.tag(CommonItemTags.NUGGETS_PIG_IRON).add(Moditems.getRK(Moditems.PIGIRONNUGGET.get()));
        this.tag(CommonItemTags.NUGGETS_CAST_IRON).add(Moditems.getRK(Moditems.CASTIRONNUGGET.get()));
        this.tag(CommonItemTags.NUGGETS_DAMASCUS_STEEL).add(Moditems.getRK(Moditems.DAMASCUSSTEELNUGGET.get()));
        // Each add call returns the same builder, so chaining adds several entries to one tag; the
        // order of entries does not matter.
        this.tag(CommonItemTags.INGOTS).add(Moditems.getRK(Moditems.PIGIRONINGOT.get()))
                .add(Moditems.getRK(Moditems.CASTIRONINGOT.get())).add(Moditems.getRK(Moditems.DAMASCUSSTEELINGOT.get()));
        this.tag(CommonItemTags.NUGGETS).add(Moditems.getRK(Moditems.PIGIRONNUGGET.get()))
                .add(Moditems.getRK(Moditems.CASTIRONNUGGET.get())).add(Moditems.getRK(Moditems.DAMASCUSSTEELNUGGET.get()));
        this.tag(ItemTags.SWORDS).add(Moditems.getRK(Moditems.FLAMING_DAMASCUS_STEEL_SWORD.get())).add(Moditems.getRK(Moditems.DAMASCUS_STEEL_SWORD.get())).add(Moditems.getRK(Moditems.STAR_DAMASCUS_STEEL_SWORD.get()));
        this.tag(ItemTags.HOES).add(Moditems.getRK(Moditems.DAMASCUS_STEEL_HOE.get()));
        this.tag(ItemTags.PICKAXES).add(Moditems.getRK(Moditems.DAMASCUS_STEEL_PICKAXE.get())).add(Moditems.getRK(Moditems.FLAMING_DAMASCUS_STEEL_PICKAXE.get())).add(Moditems.getRK(Moditems.DESTRUCTIVE_DAMASCUS_STEEL_PICKAXE.get()));
        // The mattock is added to both AXES and SHOVELS, so vanilla code that checks either tag
        // treats it as both tool types.
        this.tag(ItemTags.AXES).add(Moditems.getRK(Moditems.DAMASCUS_STEEL_AXE.get())).add(Moditems.getRK(Moditems.DAMASCUS_STEEL_MATTOCK.get()));
        this.tag(ItemTags.SHOVELS).add(Moditems.getRK(Moditems.DAMASCUS_STEEL_SHOVEL.get())).add(Moditems.getRK(Moditems.DAMASCUS_STEEL_MATTOCK.get()));
        this.tag(ItemTags.SPEARS).add(Moditems.getRK(Moditems.DAMASCUS_STEEL_SPEAR.get())).add(Moditems.getRK(Moditems.EXPLOSIVE_DAMASCUS_STEEL_SPEAR.get())).add(Moditems.getRK(Moditems.AQUATIC_DAMASCUS_STEEL_SPEAR.get()));
        // Vanilla enchantment rules use these two tags to decide which items can take durability
        // and fire-aspect enchantments, so the skillet accepts both kinds.
        this.tag(ItemTags.DURABILITY_ENCHANTABLE).add(Moditems.getRK(Moditems.CAST_IRON_SKILLET.get()));
        this.tag(ItemTags.FIRE_ASPECT_ENCHANTABLE).add(Moditems.getRK(Moditems.CAST_IRON_SKILLET.get()));
        // The skillet is grouped with the swords and all three spears as a melee weapon.
        this.tag(CommonItemTags.MELEE_WEAPONS).add(Moditems.getRK(Moditems.CAST_IRON_SKILLET.get()))
                .add(Moditems.getRK(Moditems.DAMASCUS_STEEL_SWORD.get()))
                .add(Moditems.getRK(Moditems.STAR_DAMASCUS_STEEL_SWORD.get()))
                .add(Moditems.getRK(Moditems.FLAMING_DAMASCUS_STEEL_SWORD.get()))
                .add(Moditems.getRK(Moditems.DAMASCUS_STEEL_SPEAR.get()))
                .add(Moditems.getRK(Moditems.EXPLOSIVE_DAMASCUS_STEEL_SPEAR.get()))
                .add(Moditems.getRK(Moditems.AQUATIC_DAMASCUS_STEEL_SPEAR.get()));
        // The same seven items as the pickaxe, axe, shovel and hoe tags above; the mattock counts
        // once even though it is in two vanilla tags.
        this.tag(CommonItemTags.MINING_TOOLS).add(Moditems.getRK(Moditems.DAMASCUS_STEEL_HOE.get()))
                .add(Moditems.getRK(Moditems.DAMASCUS_STEEL_SHOVEL.get()))
                .add(Moditems.getRK(Moditems.DAMASCUS_STEEL_PICKAXE.get()))
                .add(Moditems.getRK(Moditems.FLAMING_DAMASCUS_STEEL_PICKAXE.get()))
                .add(Moditems.getRK(Moditems.DESTRUCTIVE_DAMASCUS_STEEL_PICKAXE.get()))
                .add(Moditems.getRK(Moditems.DAMASCUS_STEEL_AXE.get()))
                .add(Moditems.getRK(Moditems.DAMASCUS_STEEL_MATTOCK.get()));
        // TOOLS is the mining tools plus the three swords and the skillet; the spears are not in
        // it.
        this.tag(CommonItemTags.TOOLS).add(Moditems.getRK(Moditems.CAST_IRON_SKILLET.get()))
                .add(Moditems.getRK(Moditems.DAMASCUS_STEEL_HOE.get()))
                .add(Moditems.getRK(Moditems.DAMASCUS_STEEL_SHOVEL.get()))
                .add(Moditems.getRK(Moditems.DAMASCUS_STEEL_PICKAXE.get()))
                .add(Moditems.getRK(Moditems.FLAMING_DAMASCUS_STEEL_PICKAXE.get()))
                .add(Moditems.getRK(Moditems.DESTRUCTIVE_DAMASCUS_STEEL_PICKAXE.get()))
                .add(Moditems.getRK(Moditems.DAMASCUS_STEEL_AXE.get()))
                .add(Moditems.getRK(Moditems.DAMASCUS_STEEL_MATTOCK.get()))
                .add(Moditems.getRK(Moditems.DAMASCUS_STEEL_SWORD.get()))
                .add(Moditems.getRK(Moditems.STAR_DAMASCUS_STEEL_SWORD.get()))
                .add(Moditems.getRK(Moditems.FLAMING_DAMASCUS_STEEL_SWORD.get()));
        // Each armor piece goes into its vanilla slot tag here and also into the umbrella ARMORS
        // tag below.
        this.tag(ItemTags.HEAD_ARMOR).add(Moditems.getRK(Moditems.DAMASCUS_STEEL_HELMET.get()));
        this.tag(ItemTags.CHEST_ARMOR).add(Moditems.getRK(Moditems.DAMASCUS_STEEL_CHESTPLATE.get()));
        this.tag(ItemTags.LEG_ARMOR).add(Moditems.getRK(Moditems.DAMASCUS_STEEL_LEGGINGS.get()));
        this.tag(ItemTags.FOOT_ARMOR).add(Moditems.getRK(Moditems.DAMASCUS_STEEL_BOOTS.get()));
        this.tag(CommonItemTags.ARMORS).add(Moditems.getRK(Moditems.DAMASCUS_STEEL_HELMET.get()))
                .add(Moditems.getRK(Moditems.DAMASCUS_STEEL_CHESTPLATE.get()))
                .add(Moditems.getRK(Moditems.DAMASCUS_STEEL_LEGGINGS.get()))
                .add(Moditems.getRK(Moditems.DAMASCUS_STEEL_BOOTS.get()));
        // Coke coal is the mod's only entry in the common coal tag.
        this.tag(CommonItemTags.COALS)
                .add(Moditems.getRK(Moditems.COKECOAL.get()));
    }
}
