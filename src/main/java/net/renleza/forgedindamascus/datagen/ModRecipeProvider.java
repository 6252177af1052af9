/*
 * Generates the mod's recipe data at data-generation time rather than at game runtime. The data
 * generator constructs the nested runner with the pack output and a future of registry lookups.
 * Once those lookups resolve, the runner creates one ModRecipeProvider and calls buildRecipes on
 * it. Each builder chain in buildRecipes ends in save, which writes into the output held by the
 * parent class. Every saved recipe needs an id that is unique within the run, so recipes whose
 * result item would give the same default id are given explicit names.
 */
package net.renleza.forgedindamascus.datagen;

import java.util.concurrent.CompletableFuture;

import net.renleza.forgedindamascus.blocks.ModBlocks;
import net.renleza.forgedindamascus.items.Moditems;
import net.renleza.forgedindamascus.tags.items.ModItemTags;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.SimpleCookingRecipeBuilder;
import net.minecraft.data.recipes.SmithingTransformRecipeBuilder;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CookingBookCategory;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.common.Tags;

/**
 * Every recipe is declared in buildRecipes. The inherited helpers (shapeless, shaped, the door,
 * plate and stair builders, has, getHasName) read the registries and output that were passed to
 * the constructor, so this class is only usable through an instance created by its runner.
 */
public class ModRecipeProvider extends RecipeProvider {

    // Constructor — just passes registries and output to the parent class
    public ModRecipeProvider(HolderLookup.Provider registries, RecipeOutput output) {
        // The parent keeps both arguments. The protected output field that every save call in
        // buildRecipes writes to comes from here, so no recipe can be saved before this
        // constructor has run.
        super(registries, output);
    }

    // This static class tells NeoForge/Gradle how to run the recipe generator
    // "Runner" is like a launcher — it knows how to start our recipe generation
    public static class runner extends Runner {
        /**
         * The registry future is not resolved here; the parent Runner waits for it during the data
         * run and only then builds the provider.
         */
        public runner(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> registries) {
            // Passing packOutput up lets the parent decide where the generated recipe and
            // advancement files are written under the data pack root.
            super(packOutput, registries);
        }

        // This method links our Runner to our Provider
        // Basically: "when you need a recipe provider, create THIS one"
        @Override
        protected RecipeProvider createRecipeProvider(HolderLookup.Provider registries, RecipeOutput output) {
            // Called by the parent Runner once per data run, with the resolved registries and the
            // output that gathers recipes. The Runner then calls buildRecipes on the returned
            // instance, so any new recipe must be added there to be generated.
            return new ModRecipeProvider(registries, output);
        }

        /**
         * The data generator uses this name to label the provider in its log and cache. It
         * therefore needs to stay distinct from the names of the other providers the mod
         * registers.
         */
        @Override
        public String getName() {
            // This name string and the recipe-book group string used throughout buildRecipes only
            // happen to match; changing one does not change the other.
            return "Damascus Recipes";
        }
    }

    // Shedloads of recipies listed here

    @Override
    protected void buildRecipes() {

        //Damascus Steel

        shapeless(RecipeCategory.MISC, Moditems.DAMASCUSSTEELINGOT.get(), 9)
                .requires(ModBlocks.DAMASCUS_STEEL_BLOCK)
                .unlockedBy(getHasName(ModBlocks.DAMASCUS_STEEL_BLOCK.get()), has(ModBlocks.DAMASCUS_STEEL_BLOCK))
                .group("Damascus Recipes")
                .save(output, "damascus_steel_block_to_ingot");

        // Saved without a name, so its id is the nugget item's registry id. This is safe only
        // because no other recipe here produces nuggets with a default id. A block therefore
        // yields 1 → 9 ingots → 81 nuggets through these two recipes.
        shapeless(RecipeCategory.MISC, Moditems.DAMASCUSSTEELNUGGET.get(), 9)
                .requires(Moditems.DAMASCUSSTEELINGOT)
                .unlockedBy(getHasName(Moditems.DAMASCUSSTEELINGOT.get()), has(Moditems.DAMASCUSSTEELINGOT))
                .group("Damascus Recipes")
                .save(output);

        // Both this recipe and the block-to-ingot one produce the ingot, so they would share the
        // ingot's default id. The explicit names keep them apart, because a duplicate id makes the
        // runner fail the whole data run.
        shapeless(RecipeCategory.MISC, Moditems.DAMASCUSSTEELINGOT.get(), 1)
                .requires(Moditems.DAMASCUSSTEELNUGGET, 9)
                .unlockedBy(getHasName(Moditems.DAMASCUSSTEELNUGGET.get()), has(Moditems.DAMASCUSSTEELNUGGET))
                .group("Damascus Recipes")
                .save(output, "damascus_steel_nugget_to_ingot");

        // Takes nine ingots in any grid arrangement, which reverses the block-to-ingot recipe
        // exactly: 9 ingots → 1 block → 9 ingots, with nothing lost.
        shapeless(RecipeCategory.BUILDING_BLOCKS, ModBlocks.DAMASCUS_STEEL_BLOCK.get(), 1)
                .requires(Moditems.DAMASCUSSTEELINGOT, 9)
                .unlockedBy(getHasName(Moditems.DAMASCUSSTEELINGOT.get()), has(Moditems.DAMASCUSSTEELINGOT))
                .group("Damascus Recipes")
                .save(output);

        // The block holder is passed directly, while other calls use get(). Both work because the
        // inherited builder accepts any ItemLike. The standard plate recipe is two of the
        // ingredient side by side, so this costs 2 nuggets.
        pressurePlateBuilder(RecipeCategory.REDSTONE, ModBlocks.DAMASCUS_STEEL_PRESSURE_PLATE, Ingredient.of(Moditems.DAMASCUSSTEELNUGGET.get()))
                .unlockedBy(getHasName(Moditems.DAMASCUSSTEELNUGGET.get()), has(Moditems.DAMASCUSSTEELNUGGET))
                .group("Damascus Recipes")
                .save(output);

        // The standard button recipe is a single ingredient, so one nugget makes one button. It
        // has no category argument because the helper fixes it.
        buttonBuilder(ModBlocks.DAMASCUS_STEEL_BUTTON, Ingredient.of(Moditems.DAMASCUSSTEELNUGGET.get()))
                .unlockedBy(getHasName(Moditems.DAMASCUSSTEELNUGGET.get()), has(Moditems.DAMASCUSSTEELNUGGET))
                .group("Damascus Recipes")
                .save(output);

        // The standard door shape is a 2-wide, 3-tall block of six ingredients giving three doors,
        // so three doors cost 6 nuggets here. The pig iron and cast iron doors below use ingots
        // instead.
        doorBuilder(ModBlocks.DAMASCUS_STEEL_DOOR.get(), Ingredient.of(Moditems.DAMASCUSSTEELNUGGET.get()))
                .unlockedBy(getHasName(Moditems.DAMASCUSSTEELNUGGET.get()), has(Moditems.DAMASCUSSTEELNUGGET))
                .group("Damascus Recipes")
                .save(output);

        // The standard trapdoor shape is two rows of three giving two trapdoors, so 6 nuggets make
        // 2 trapdoors.
        trapdoorBuilder(ModBlocks.DAMASCUS_STEEL_TRAPDOOR.get(), Ingredient.of(Moditems.DAMASCUSSTEELNUGGET.get()))
                .unlockedBy(getHasName(Moditems.DAMASCUSSTEELNUGGET.get()), has(Moditems.DAMASCUSSTEELNUGGET))
                .group("Damascus Recipes")
                .save(output);

        // Duplicates the smithing template: seven nuggets (2 + 2 + 3 'D' cells), one template and
        // one deepslate make two templates, a net gain of one. Every letter in the pattern needs a
        // matching define, or the builder throws when saving. Unlocking only once a template is
        // held prevents the recipe from appearing before the player can use it.
        shaped(RecipeCategory.MISC, Moditems.DAMASCUS_STEEL_UPGRADE_TEMPLATE.get(), 2)
                .pattern("DTD")
                .pattern("DBD")
                .pattern("DDD")
                .define('D', Ingredient.of(Moditems.DAMASCUSSTEELNUGGET.get()))
                .define('T', Ingredient.of(Moditems.DAMASCUS_STEEL_UPGRADE_TEMPLATE.get()))
                .define('B', Items.DEEPSLATE)
                .unlockedBy(getHasName(Moditems.DAMASCUS_STEEL_UPGRADE_TEMPLATE.get()), has(Moditems.DAMASCUS_STEEL_UPGRADE_TEMPLATE))
                .group("Damascus Recipes")
                .save(output, "damascus_steel_upgrade_duplication");


        // Coke Coal

        shapeless(RecipeCategory.MISC, Moditems.COKECOAL.get(), 9)
                .requires(ModBlocks.COKE_COAL_BLOCK)
                .unlockedBy(getHasName(ModBlocks.COKE_COAL_BLOCK.get()), has(ModBlocks.COKE_COAL_BLOCK))
                .group("Damascus Recipes")
                .save(output);

        // Reverses the block-to-coal recipe above. Both recipes are saved under default ids, and
        // these differ because the results differ (the coal item versus the block).
        shapeless(RecipeCategory.BUILDING_BLOCKS, ModBlocks.COKE_COAL_BLOCK.get(), 1)
                .requires(Moditems.COKECOAL, 9)
                .unlockedBy(getHasName(Moditems.COKECOAL.get()), has(Moditems.COKECOAL))
                .group("Damascus Recipes")
                .save(output);

        // Pig Iron

        shapeless(RecipeCategory.MISC, Moditems.PIGIRONINGOT.get(), 9)
                .requires(ModBlocks.PIG_IRON_BLOCK)
                .unlockedBy(getHasName(ModBlocks.PIG_IRON_BLOCK.get()), has(ModBlocks.PIG_IRON_BLOCK))
                .group("Damascus Recipes")
                .save(output, "pig_iron_block_to_ingot");

        // Default id from the pig iron nugget item. Splitting one ingot gives 9 nuggets, the
        // inverse of the named nugget-to-ingot recipe below.
        shapeless(RecipeCategory.MISC, Moditems.PIGIRONNUGGET.get(), 9)
                .requires(Moditems.PIGIRONINGOT)
                .unlockedBy(getHasName(Moditems.PIGIRONINGOT.get()), has(Moditems.PIGIRONINGOT))
                .group("Damascus Recipes")
                .save(output);

        // This is named for the same reason as the Damascus pair: it shares its result with the
        // named block-to-ingot recipe, and both would otherwise collide on the ingot's default id.
        shapeless(RecipeCategory.MISC, Moditems.PIGIRONINGOT.get(), 1)
                .requires(Moditems.PIGIRONNUGGET, 9)
                .unlockedBy(getHasName(Moditems.PIGIRONNUGGET.get()), has(Moditems.PIGIRONNUGGET))
                .group("Damascus Recipes")
                .save(output, "pig_iron_nugget_to_ingot");

        // Nine pig iron ingots make one block, the inverse of the named block-to-ingot recipe.
        shapeless(RecipeCategory.BUILDING_BLOCKS, ModBlocks.PIG_IRON_BLOCK.get(), 1)
                .requires(Moditems.PIGIRONINGOT, 9)
                .unlockedBy(getHasName(Moditems.PIGIRONINGOT.get()), has(Moditems.PIGIRONINGOT))
                .group("Damascus Recipes")
                .save(output);

        // Two pig iron nuggets side by side make one plate, using the standard plate shape.
        pressurePlateBuilder(RecipeCategory.REDSTONE, ModBlocks.PIG_IRON_PRESSURE_PLATE.get(), Ingredient.of(Moditems.PIGIRONNUGGET.get()))
                .unlockedBy(getHasName(Moditems.PIGIRONNUGGET.get()), has(Moditems.PIGIRONNUGGET))
                .group("Damascus Recipes")
                .save(output);

        // One pig iron nugget makes one button.
        buttonBuilder(ModBlocks.PIG_IRON_BUTTON.get(), Ingredient.of(Moditems.PIGIRONNUGGET.get()))
                .unlockedBy(getHasName(Moditems.PIGIRONNUGGET.get()), has(Moditems.PIGIRONNUGGET))
                .group("Damascus Recipes")
                .save(output);

        // Unlike the Damascus door, this uses ingots: six pig iron ingots make three doors, and
        // the recipe unlocks when an ingot is held rather than a nugget.
        doorBuilder(ModBlocks.PIG_IRON_DOOR.get(), Ingredient.of(Moditems.PIGIRONINGOT.get()))
                .unlockedBy(getHasName(Moditems.PIGIRONINGOT.get()), has(Moditems.PIGIRONINGOT))
                .group("Damascus Recipes")
                .save(output);

        // Six pig iron ingots in two rows of three make two trapdoors, unlocked by holding an
        // ingot.
        trapdoorBuilder(ModBlocks.PIG_IRON_TRAPDOOR.get(), Ingredient.of(Moditems.PIGIRONINGOT.get()))
                .unlockedBy(getHasName(Moditems.PIGIRONINGOT.get()), has(Moditems.PIGIRONINGOT))
                .group("Damascus Recipes")
                .save(output);

        // Cast Iron

        shapeless(RecipeCategory.MISC, Moditems.CASTIRONINGOT.get(), 9)
                .requires(ModBlocks.CAST_IRON_BLOCK)
                .unlockedBy(getHasName(ModBlocks.CAST_IRON_BLOCK.get()), has(ModBlocks.CAST_IRON_BLOCK))
                .group("Damascus Recipes")
                .save(output, "cast_iron_block_to_ingot");

        // Splits one cast iron ingot into 9 nuggets. The id comes from the nugget item because no
        // name is given.
        shapeless(RecipeCategory.MISC, Moditems.CASTIRONNUGGET.get(), 9)
                .requires(Moditems.CASTIRONINGOT)
                .unlockedBy(getHasName(Moditems.CASTIRONINGOT.get()), has(Moditems.CASTIRONINGOT))
                .group("Damascus Recipes")
                .save(output);

        // Named to avoid sharing the ingot's default id with the named block-to-ingot recipe,
        // since both produce cast iron ingots.
        shapeless(RecipeCategory.MISC, Moditems.CASTIRONINGOT.get(), 1)
                .requires(Moditems.CASTIRONNUGGET, 9)
                .unlockedBy(getHasName(Moditems.CASTIRONNUGGET.get()), has(Moditems.CASTIRONNUGGET))
                .group("Damascus Recipes")
                .save(output, "cast_iron_nugget_to_ingot");

        // Unlike the other two metals, this block recipe gets an explicit id. Whatever string is
        // used must not match any other recipe name in this method.
        shapeless(RecipeCategory.BUILDING_BLOCKS, ModBlocks.CAST_IRON_BLOCK.get(), 1)
                .requires(Moditems.CASTIRONINGOT, 9)
                .unlockedBy(getHasName(Moditems.CASTIRONINGOT.get()), has(Moditems.CASTIRONINGOT))
                .group("Damascus Recipes")
                .save(output, "cast_iron_block");


        // Two cast iron nuggets make one plate. The explicit id replaces the default one taken
        // from the plate block.
        pressurePlateBuilder(RecipeCategory.REDSTONE, ModBlocks.CAST_IRON_PRESSURE_PLATE.get(), Ingredient.of(Moditems.CASTIRONNUGGET.get()))
                .unlockedBy(getHasName(Moditems.CASTIRONNUGGET.get()), has(Moditems.CASTIRONNUGGET))
                .group("Damascus Recipes")
                .save(output, "cast_iron_plate");

        // One cast iron nugget makes one button. The explicit id passed to save is the recipe's
        // key, so renaming it changes the generated file name and every reference to this recipe
        // by id.
        buttonBuilder(ModBlocks.CAST_IRON_BUTTON.get(), Ingredient.of(Moditems.CASTIRONNUGGET.get()))
                .unlockedBy(getHasName(Moditems.CASTIRONNUGGET.get()), has(Moditems.CASTIRONNUGGET))
                .group("Damascus Recipes")
                .save(output, "cast_iron_nugget");

        // Six cast iron ingots make three doors. The id comes from the door block by default.
        doorBuilder(ModBlocks.CAST_IRON_DOOR.get(), Ingredient.of(Moditems.CASTIRONINGOT.get()))
                .unlockedBy(getHasName(Moditems.CASTIRONINGOT.get()), has(Moditems.CASTIRONINGOT))
                .group("Damascus Recipes")
                .save(output);

        // Six cast iron ingots make two trapdoors. The recipe is stored under the explicit id
        // given to save rather than the trapdoor's own id.
        trapdoorBuilder(ModBlocks.CAST_IRON_TRAPDOOR.get(), Ingredient.of(Moditems.CASTIRONINGOT.get()))
                .unlockedBy(getHasName(Moditems.CASTIRONINGOT.get()), has(Moditems.CASTIRONINGOT))
                .group("Damascus Recipes")
                .save(output, "cast_iron_ingot");

        // Weapons & Items

        shaped(RecipeCategory.COMBAT, Moditems.CAST_IRON_SKILLET.get(), 1)
                .pattern("CCC")
                .pattern("CCC")
                .pattern(" S ")
                .define('C', Ingredient.of(Moditems.CASTIRONINGOT.get()))
                .define('S', Ingredient.of(Items.STICK))
                .unlockedBy(getHasName(Moditems.CASTIRONINGOT.get()), has(Moditems.CASTIRONINGOT))
                .group("Damascus Recipes")
                .save(output, "cast_iron_skillet");

        // Cubes

        shaped(RecipeCategory.MISC, Moditems.FLAMING_CUBE.get(), 1)
                .pattern("BPB")
                .pattern("PNP")
                .pattern("BPB")
                .define('B', Ingredient.of(Items.BLAZE_ROD))
                .define('P', Ingredient.of(Items.BLAZE_POWDER))
                .define('N', Ingredient.of(Moditems.COKECOAL.get()))
                .unlockedBy(getHasName(Items.BLAZE_ROD), has(Items.BLAZE_ROD))
                .group("Damascus Recipes")
                .save(output, "flaming_cube");

        // Four glass bottles around one flaming cube give four cocktails. It unlocks on the same
        // blaze rod condition as the flaming cube, so both recipes appear together once a rod is
        // held.
        shaped(RecipeCategory.MISC, Moditems.MOLOTOV_COCKTAIL.get(), 4)
                .pattern(" B ")
                .pattern("BFB")
                .pattern(" B ")
                .define('B', Ingredient.of(Items.GLASS_BOTTLE))
                .define('F', Ingredient.of(Moditems.FLAMING_CUBE.get()))
                .unlockedBy(getHasName(Items.BLAZE_ROD), has(Items.BLAZE_ROD))
                .group("Damascus Recipes")
                .save(output, "molotov_cocktail");

        // Uses four TNT in the corners, four gunpowder on the edges and one end crystal in the
        // centre to make one cube. It unlocks as soon as gunpowder is held.
        shaped(RecipeCategory.MISC, Moditems.HIGH_EXPLOSIVE_CUBE.get(), 1)
                .pattern("TGT")
                .pattern("GCG")
                .pattern("TGT")
                .define('T', Ingredient.of(Blocks.TNT))
                .define('G', Ingredient.of(Items.GUNPOWDER))
                .define('C', Ingredient.of(Items.END_CRYSTAL))
                .unlockedBy(getHasName(Items.GUNPOWDER), has(Items.GUNPOWDER))
                .group("Damascus Recipes")
                .save(output, "high_explosive_cube");

        // Four paper around one high explosive cube give four dynamite, so each dynamite costs a
        // quarter of a cube. The unlock condition is holding the cube.
        shaped(RecipeCategory.MISC, Moditems.DYNAMITE.get(), 4)
                .pattern(" P ")
                .pattern("PHP")
                .pattern(" P ")
                .define('P', Ingredient.of(Items.PAPER))
                .define('H', Ingredient.of(Moditems.HIGH_EXPLOSIVE_CUBE.get()))
                .unlockedBy(getHasName(Moditems.HIGH_EXPLOSIVE_CUBE.get()), has(Moditems.HIGH_EXPLOSIVE_CUBE.get()))
                .group("Damascus Recipes")
                .save(output, "dynamite");

        // 'F' is bound to a tag instead of a single item, so any item in the raw fish tag fills
        // each of the four corners, and different fish can be mixed.
        shaped(RecipeCategory.MISC, Moditems.AQUATIC_CUBE.get(), 1)
                .pattern("FKF")
                .pattern("KNK")
                .pattern("FKF")
                .define('F', Tags.Items.FOODS_RAW_FISH)
                .define('K', Ingredient.of(Items.KELP))
                .define('N', Ingredient.of(Items.NAUTILUS_SHELL))
                .unlockedBy(getHasName(Items.NAUTILUS_SHELL), has(Items.NAUTILUS_SHELL))
                .group("Damascus Recipes")
                .save(output, "aquatic_cube");

        // Shapeless, so the cube and the sponge can go in any two grid slots. The unlock uses the
        // sponge block, while the ingredient names the item; both refer to the same registry
        // entry.
        shapeless(RecipeCategory.MISC, Moditems.SPONGE_BALL.get(), 1)
                .requires(Moditems.AQUATIC_CUBE, 1)
                .requires(Items.SPONGE, 1)
                .unlockedBy(getHasName(Blocks.SPONGE), has(Blocks.SPONGE))
                .group("Damascus Recipes")
                .save(output, "spongeball");

        // Smelting returns the wet ball to the dry sponge ball. Each smelt grants 0.1 experience
        // and takes 200 ticks, which is 10 seconds at the standard 20 ticks per second. This gives
        // the ball a reusable dry-wet-dry cycle.
        SimpleCookingRecipeBuilder.smelting(
                        Ingredient.of(Moditems.WET_SPONGE_BALL.get()),
                        RecipeCategory.MISC,
                        CookingBookCategory.MISC,
                        Moditems.SPONGE_BALL.get(),
                        0.1F,
                        200)
                .unlockedBy(getHasName(Moditems.WET_SPONGE_BALL.get()), has(Moditems.WET_SPONGE_BALL.get()))
                .group("Damascus Recipes")
                .save(output, "spongeball_smelting");

        // Every cell is different apart from the paired dirt on top and the paired stone below. In
        // total it needs 2 dirt, 1 gold ingot, 1 iron ingot, 1 emerald, 1 redstone, 2 stone and 1
        // diamond. All seven letters are defined, as the shaped builder requires.
        shaped(RecipeCategory.MISC, Moditems.EARTH_CUBE.get(), 1)
                .pattern("TGT")
                .pattern("IAR")
                .pattern("SDS")
                .define('S', Ingredient.of(Blocks.STONE))
                .define('T', Ingredient.of(Blocks.DIRT))
                .define('A', Ingredient.of(Items.EMERALD))
                .define('D', Ingredient.of(Items.DIAMOND))
                .define('G', Ingredient.of(Items.GOLD_INGOT))
                .define('I', Ingredient.of(Items.IRON_INGOT))
                .define('R', Ingredient.of(Items.REDSTONE))
                .unlockedBy(getHasName(Items.EMERALD), has(Items.EMERALD))
                .group("Damascus Recipes")
                .save(output, "earth_cube");

        // Four end stone in the corners, four purpur blocks on the edges and an ender pearl in the
        // centre make one cube. It unlocks once end stone is held.
        shaped(RecipeCategory.MISC, Moditems.ENDER_CUBE.get(), 1)
                .pattern("SPS")
                .pattern("PEP")
                .pattern("SPS")
                .define('S', Ingredient.of(Blocks.END_STONE))
                .define('P', Ingredient.of(Blocks.PURPUR_BLOCK))
                .define('E', Ingredient.of(Items.ENDER_PEARL))
                .unlockedBy(getHasName(Blocks.END_STONE), has(Blocks.END_STONE))
                .group("Damascus Recipes")
                .save(output, "ender_cube");

        //Damascus Steel Netherite Tool Upgrades

        // Sword
        SmithingTransformRecipeBuilder
                .smithing(
                        Ingredient.of(Moditems.DAMASCUS_STEEL_UPGRADE_TEMPLATE.get()),
                        Ingredient.of(Items.NETHERITE_SWORD),
                        Ingredient.of(Moditems.DAMASCUSSTEELINGOT),
                        RecipeCategory.COMBAT,
                        Moditems.DAMASCUS_STEEL_SWORD.get()
                )
                .unlocks("has_damascus_steel", has(ModItemTags.DAMASCUS_TOOL_MATERIAL))
                .save(output, "damascus_sword_smithing");

        // Pickaxe
        SmithingTransformRecipeBuilder
                .smithing(
                        Ingredient.of(Moditems.DAMASCUS_STEEL_UPGRADE_TEMPLATE.get()),
                        Ingredient.of(Items.NETHERITE_PICKAXE),
                        Ingredient.of(Moditems.DAMASCUSSTEELINGOT.get()),
                        RecipeCategory.TOOLS,
                        Moditems.DAMASCUS_STEEL_PICKAXE.get()
                )
                .unlocks("has_damascus_steel", has(ModItemTags.DAMASCUS_TOOL_MATERIAL))
                .save(output, "damascus_pickaxe_smithing");

        // Axe
        SmithingTransformRecipeBuilder
                .smithing(
                        Ingredient.of(Moditems.DAMASCUS_STEEL_UPGRADE_TEMPLATE.get()),
                        Ingredient.of(Items.NETHERITE_AXE),
                        Ingredient.of(Moditems.DAMASCUSSTEELINGOT.get()),
                        RecipeCategory.TOOLS,
                        Moditems.DAMASCUS_STEEL_AXE.get()
                )
                .unlocks("has_damascus_steel", has(ModItemTags.DAMASCUS_TOOL_MATERIAL))
                .save(output, "damascus_axe_smithing");

        // Shovel
        SmithingTransformRecipeBuilder
                .smithing(
                        Ingredient.of(Moditems.DAMASCUS_STEEL_UPGRADE_TEMPLATE.get()),
                        Ingredient.of(Items.NETHERITE_SHOVEL),
                        Ingredient.of(Moditems.DAMASCUSSTEELINGOT.get()),
                        RecipeCategory.TOOLS,
                        Moditems.DAMASCUS_STEEL_SHOVEL.get()
                )
                .unlocks("has_damascus_steel", has(ModItemTags.DAMASCUS_TOOL_MATERIAL))
                .save(output, "damascus_shovel_smithing");

        // Hoe
        SmithingTransformRecipeBuilder
                .smithing(
                        Ingredient.of(Moditems.DAMASCUS_STEEL_UPGRADE_TEMPLATE.get()),
                        Ingredient.of(Items.NETHERITE_HOE),
                        Ingredient.of(Moditems.DAMASCUSSTEELINGOT.get()),
                        RecipeCategory.TOOLS,
                        Moditems.DAMASCUS_STEEL_HOE.get()
                )
                .unlocks("has_damascus_steel", has(ModItemTags.DAMASCUS_TOOL_MATERIAL))
                .save(output, "damascus_hoe_smithing");

        // Spear
        SmithingTransformRecipeBuilder
                .smithing(
                        Ingredient.of(Moditems.DAMASCUS_STEEL_UPGRADE_TEMPLATE.get()),
                        Ingredient.of(Items.NETHERITE_SPEAR),
                        Ingredient.of(Moditems.DAMASCUSSTEELINGOT.get()),
                        RecipeCategory.COMBAT,
                        Moditems.DAMASCUS_STEEL_SPEAR.get()
                )
                .unlocks("has_damascus_steel", has(ModItemTags.DAMASCUS_TOOL_MATERIAL))
                .save(output, "damascus_spear_smithing");

        // Coke Bricks

        shapeless(RecipeCategory.MISC, ModBlocks.COKE_BRICKS.get(), 4)
                .requires(Blocks.MUD, 1)
                .requires(Items.BRICK, 3)
                .unlockedBy(getHasName(Items.BRICK), has(Items.BRICK))
                .group("Damascus Recipes")
                .save(output, "coke_bricks");

        // The standard stair shape is a staircase of six blocks that makes four stairs. This
        // crafting route costs 1.5 bricks per stair, while the stonecutter route below costs one.
        stairBuilder(ModBlocks.COKE_BRICKS_STAIRS.get(), Ingredient.of(ModBlocks.COKE_BRICKS.get()))
                .unlockedBy(getHasName(ModBlocks.COKE_BRICKS), has(ModBlocks.COKE_BRICKS))
                .group("Damascus Recipes")
                .save(output, "coke_bricks_stairs");

        // Three bricks in a row make six slabs, so each slab costs half a brick. This matches the
        // 2-per-brick stonecutter recipe.
        slabBuilder(RecipeCategory.BUILDING_BLOCKS,ModBlocks.COKE_BRICKS_SLAB.get(), Ingredient.of(ModBlocks.COKE_BRICKS.get()))
                .unlockedBy(getHasName(ModBlocks.COKE_BRICKS), has(ModBlocks.COKE_BRICKS))
                .group("Damascus Recipes")
                .save(output, "coke_bricks_slab");

        // Two rows of three bricks make six walls, one brick per wall, the same rate as the
        // stonecutter recipe below.
        wallBuilder(RecipeCategory.BUILDING_BLOCKS,ModBlocks.COKE_BRICKS_WALL.get(), Ingredient.of(ModBlocks.COKE_BRICKS.get()))
                .unlockedBy(getHasName(ModBlocks.COKE_BRICKS), has(ModBlocks.COKE_BRICKS))
                .group("Damascus Recipes")
                .save(output, "coke_bricks_wall");

        // With no count given, the helper yields one stair per brick. The recipe id is derived
        // from the result and the base item plus a stonecutting suffix, so it cannot collide with
        // the named crafting recipe.
        stonecutterResultFromBase(RecipeCategory.BUILDING_BLOCKS, ModBlocks.COKE_BRICKS_STAIRS.get(), ModBlocks.COKE_BRICKS.get());
        // The trailing 2 makes each brick cut into two slabs. This keeps the stonecutter rate
        // equal to crafting, where 3 bricks make 6 slabs.
        stonecutterResultFromBase(RecipeCategory.BUILDING_BLOCKS, ModBlocks.COKE_BRICKS_SLAB.get(), ModBlocks.COKE_BRICKS.get(), 2);
        // One brick cuts into one wall, the same rate as crafting six bricks into six walls.
        stonecutterResultFromBase(RecipeCategory.BUILDING_BLOCKS, ModBlocks.COKE_BRICKS_WALL.get(), ModBlocks.COKE_BRICKS.get());

        //Chainmail Replacers

        shaped(RecipeCategory.COMBAT, Items.CHAINMAIL_HELMET, 1)
                .pattern("CCC")
                .pattern("C C")
                .define('C', Ingredient.of(Items.IRON_CHAIN))
                .unlockedBy(getHasName(Items.IRON_CHAIN), has(Items.IRON_CHAIN))
                .group("Damascus Recipes")
                .save(output, "chain_helmet");

        // Leaves the top-middle cell empty and uses eight chains. Each chainmail recipe is saved
        // under its own explicit id, so the four pieces never share a key.
        shaped(RecipeCategory.COMBAT, Items.CHAINMAIL_CHESTPLATE, 1)
                .pattern("C C")
                .pattern("CCC")
                .pattern("CCC")
                .define('C', Ingredient.of(Items.IRON_CHAIN))
                .unlockedBy(getHasName(Items.IRON_CHAIN), has(Items.IRON_CHAIN))
                .group("Damascus Recipes")
                .save(output, "chain_chestplate");

        // Uses seven chains in the standard leggings outline: a full top row with the two legs
        // below.
        shaped(RecipeCategory.COMBAT, Items.CHAINMAIL_LEGGINGS, 1)
                .pattern("CCC")
                .pattern("C C")
                .pattern("C C")
                .define('C', Ingredient.of(Items.IRON_CHAIN))
                .unlockedBy(getHasName(Items.IRON_CHAIN), has(Items.IRON_CHAIN))
                .group("Damascus Recipes")
                .save(output, "chain_leggings");

        // A two-row pattern, so it fits in the top two rows or the bottom two rows of the grid. It
        // uses four chains.
        shaped(RecipeCategory.COMBAT, Items.CHAINMAIL_BOOTS, 1)
                .pattern("C C")
                .pattern("C C")
                .define('C', Ingredient.of(Items.IRON_CHAIN))
                .unlockedBy(getHasName(Items.IRON_CHAIN), has(Items.IRON_CHAIN))
                .group("Damascus Recipes")
                .save(output, "chain_boots");

        //Block recipies

        shaped(RecipeCategory.DECORATIONS, ModBlocks.FORGE_FURNACE, 1)
                .pattern("BNB")
                .pattern("NRN")
                .pattern("BTB")
                .define('B', Ingredient.of(Items.BLAZE_ROD))
                .define('N', Ingredient.of(Blocks.NETHER_BRICKS))
                .define('R', Ingredient.of(Blocks.NETHERITE_BLOCK))
                .define('T', Ingredient.of(Blocks.TINTED_GLASS))
                .unlockedBy(getHasName(Items.NETHERITE_INGOT), has(Items.NETHERITE_INGOT))
                .group("Damascus Recipes")
                .save(output, "forge_furnace");

        // Uses seven pig iron ingots (two, then two around the chest, then three) plus one chest
        // for a single bank. The top-middle cell must stay empty.
        shaped(RecipeCategory.DECORATIONS, ModBlocks.PIGGY_BANK, 1)
                .pattern("P P")
                .pattern("PCP")
                .pattern("PPP")
                .define('P', Ingredient.of(Moditems.PIGIRONINGOT))
                .define('C', Ingredient.of(Blocks.CHEST))
                .unlockedBy(getHasName(Moditems.PIGIRONINGOT.get()), has(Moditems.PIGIRONINGOT.get()))
                .group("Damascus Recipes")
                .save(output, "piggy_bank");

        // Uses four sticks in the corners, four gold nuggets on the edges and one coke coal in the
        // centre to make four lanterns. The unlock condition is holding coke coal.
        shaped(RecipeCategory.DECORATIONS, ModBlocks.ENGRAVED_LANTERN, 4)
                .pattern("SGS")
                .pattern("GCG")
                .pattern("SGS")
                .define('S', Ingredient.of(Items.STICK))
                .define('G', Ingredient.of(Items.GOLD_NUGGET))
                .define('C', Ingredient.of(Moditems.COKECOAL.get()))
                .unlockedBy(getHasName(Moditems.COKECOAL.get()), has(Moditems.COKECOAL.get()))
                .group("Damascus Recipes")
                .save(output, "engraved_lantern");

        // Eight coke bricks around a furnace make one kiln. The bricks come from the shapeless mud
        // and brick recipe above, so a kiln needs two batches of that recipe, 4 bricks each.
        shaped(RecipeCategory.DECORATIONS, ModBlocks.COKE_KILN, 1)
                .pattern("BBB")
                .pattern("BFB")
                .pattern("BBB")
                .define('F', Ingredient.of(Blocks.FURNACE))
                .define('B', Ingredient.of(ModBlocks.COKE_BRICKS.get()))
                .unlockedBy(getHasName(ModBlocks.COKE_BRICKS.get()), has(ModBlocks.COKE_BRICKS.get()))
                .group("Damascus Recipes")
                .save(output, "coke_kiln");

        //Damascus Steel Vanilla Armour Upgrades


        // Helmet
        SmithingTransformRecipeBuilder
                .smithing(
                        Ingredient.of(Moditems.DAMASCUS_STEEL_UPGRADE_TEMPLATE.get()),
                        Ingredient.of(Items.CHAINMAIL_HELMET),
                        Ingredient.of(ModBlocks.DAMASCUS_STEEL_BLOCK.get()),
                        RecipeCategory.COMBAT,
                        Moditems.DAMASCUS_STEEL_HELMET.get()
                )
                .unlocks("has_damascus_steel", has(ModItemTags.DAMASCUS_STEEL_REPAIRABLE))
                .save(output, "damascus_helmet_smithing");

        // Chestplate
        SmithingTransformRecipeBuilder
                .smithing(
                        Ingredient.of(Moditems.DAMASCUS_STEEL_UPGRADE_TEMPLATE.get()),
                        Ingredient.of(Items.CHAINMAIL_CHESTPLATE),
                        Ingredient.of(ModBlocks.DAMASCUS_STEEL_BLOCK.get()),
                        RecipeCategory.COMBAT,
                        Moditems.DAMASCUS_STEEL_CHESTPLATE.get()
                )
                .unlocks("has_damascus_steel", has(ModItemTags.DAMASCUS_STEEL_REPAIRABLE))
                .save(output, "damascus_chestplate_smithing");

        // Leggings
        SmithingTransformRecipeBuilder
                .smithing(
                        Ingredient.of(Moditems.DAMASCUS_STEEL_UPGRADE_TEMPLATE.get()),
                        Ingredient.of(Items.CHAINMAIL_LEGGINGS),
                        Ingredient.of(ModBlocks.DAMASCUS_STEEL_BLOCK.get()),
                        RecipeCategory.COMBAT,
                        Moditems.DAMASCUS_STEEL_LEGGINGS.get()
                )
                .unlocks("has_damascus_steel", has(ModItemTags.DAMASCUS_STEEL_REPAIRABLE))
                .save(output, "damascus_leggings_smithing");

        // Boots
        SmithingTransformRecipeBuilder
                .smithing(
                        Ingredient.of(Moditems.DAMASCUS_STEEL_UPGRADE_TEMPLATE.get()),
                        Ingredient.of(Items.CHAINMAIL_BOOTS),
                        Ingredient.of(ModBlocks.DAMASCUS_STEEL_BLOCK.get()),
                        RecipeCategory.COMBAT,
                        Moditems.DAMASCUS_STEEL_BOOTS.get()
                )
                .unlocks("has_damascus_steel", has(ModItemTags.DAMASCUS_STEEL_REPAIRABLE))
                .save(output, "damascus_boots_smithing");
    }
}
