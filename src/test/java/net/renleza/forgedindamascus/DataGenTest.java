/*
 * Checks the data generators' output as the game loads it: heat source and enchantable tag
 * membership, the damascus steel block recipe file, and the ancient city loot modifier's
 * conditions and fields. Each test runs on the loaded server that GameTest provides.
 */
package net.renleza.forgedindamascus;

import static org.junit.jupiter.api.Assertions.*;

import java.io.InputStreamReader;
import java.util.*;

import org.junit.jupiter.api.Test;

import com.google.gson.*;

import net.minecraft.resources.Identifier;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.neoforged.neoforge.common.loot.*;
import net.renleza.forgedindamascus.items.Moditems;
import net.renleza.forgedindamascus.loot.AddItemLootModifier;
import net.renleza.forgedindamascus.tags.blocks.ModBlocksTags;

class DataGenTest extends GameTest {
    /** The heat source tag holds campfires, fires, lava and magma, not stone. */
    @Test
    void heatSourceTag() {
        for (Block b : List.of(Blocks.CAMPFIRE, Blocks.SOUL_CAMPFIRE, Blocks.FIRE, Blocks.SOUL_FIRE, Blocks.LAVA, Blocks.MAGMA_BLOCK, Blocks.STONE))
            assertEquals(b != Blocks.STONE, b.defaultBlockState().is(ModBlocksTags.WORKSTATION_HEAT_SOURCE), b.toString());
    }

    /** The skillet, not the nugget, takes Unbreaking and Fire Aspect. */
    @Test
    void enchantableTags() {
        for (var tag : List.of(ItemTags.DURABILITY_ENCHANTABLE, ItemTags.FIRE_ASPECT_ENCHANTABLE)) {
            assertTrue(new ItemStack(Moditems.CAST_IRON_SKILLET.get()).is(tag));
            assertFalse(new ItemStack(Moditems.CASTIRONNUGGET.get()).is(tag));
        }
    }

    /** The damascus steel block recipe takes nine ingots. */
    @Test
    void blockRecipe() {
        // Reads the generated recipe JSON from the classpath, so the datagen output must be on the
        // test's resources.
        var json = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/data/forgedindamascus/recipe/block_of_damascus_steel.json"))).getAsJsonObject();
        // Nine ingredient entries, each the ingot id as a bare string.
        assertEquals(Collections.nCopies(9, new JsonPrimitive("forgedindamascus:damascus_steel_ingot")), json.getAsJsonArray("ingredients").asList());
        assertEquals("forgedindamascus:block_of_damascus_steel", json.getAsJsonObject("result").get("id").getAsString());
    }

    /** The ancient city modifier loads with its conditions and adds one upgrade template. */
    @Test
    void ancientCityModifier() {
        // Encodes the loaded modifier back to JSON with its own codec, so the check covers both
        // what was read and how CODEC writes it.
        var json = AddItemLootModifier.CODEC.toJson((AddItemLootModifier) SERVER.getLootData().getModifiers().get(LoadingTest.id("ancient_city_smithing_template")));
        assertArrayEquals(new Object[] {new LootTableIdCondition(Identifier.parse("chests/ancient_city")), new LootItemRandomChanceCondition(0.05F)},
                IGlobalLootModifier.LOOT_CONDITIONS_CODEC.parse(json.get("conditions")));
        json.remove("conditions");
        // The parser accepts unquoted keys and single quotes. With conditions removed, the
        // remaining object must hold exactly these three fields.
        assertEquals(JsonParser.parseString("{priority: 1000, item: 'forgedindamascus:damascus_steel_upgrade_template', count: 1}"), json);
    }
}
