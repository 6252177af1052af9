/*
 * Generates one global loot modifier, named ancient_city_smithing_template, that can add the
 * Damascus steel upgrade template to ancient city chest loot.
 */
package net.renleza.forgedindamascus.datagen;

import java.util.concurrent.CompletableFuture;

import net.renleza.forgedindamascus.items.Moditems;
import net.renleza.forgedindamascus.loot.AddItemLootModifier;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.neoforged.neoforge.common.conditions.ICondition;
import net.neoforged.neoforge.common.data.GlobalLootModifierProvider;
import net.neoforged.neoforge.common.loot.LootTableIdCondition;

public class ModGlobalLootModifierProvider extends GlobalLootModifierProvider {

    public ModGlobalLootModifierProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        super(output, lookupProvider, "forgedindamascus");
    }

    @Override
    protected void start() {
        // The table id condition limits the modifier to the chests/ancient_city table, and the
        // random chance passes about 1 roll in 20. The 1000 and the trailing 1 are passed to
        // AddItemLootModifier as given. The empty ICondition array puts no load conditions on the
        // modifier.
        add("ancient_city_smithing_template", new AddItemLootModifier(new LootItemCondition[] {
                LootTableIdCondition.builder(Identifier.fromNamespaceAndPath("minecraft", "chests/ancient_city")).build(),
                LootItemRandomChanceCondition.randomChance(0.05f).build()
        }, 1000, Moditems.DAMASCUS_STEEL_UPGRADE_TEMPLATE.get(), 1), new ICondition[0]);
    }
}
