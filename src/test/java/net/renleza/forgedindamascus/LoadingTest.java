/*
 * Checks what the mod registers once the game has loaded: the exact ids it adds to each built-in
 * registry, that every block has a matching block item, the loot modifier codec, the creative
 * tab's contents and order, and the server config's sections and default values.
 */
package net.renleza.forgedindamascus;

import static net.minecraft.core.registries.BuiltInRegistries.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.stream.*;

import org.junit.jupiter.api.Test;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.renleza.forgedindamascus.loot.AddItemLootModifier;

class LoadingTest extends GameTest {
    /**
     * Keeps only the paths of keys in the forgedindamascus namespace, so vanilla entries never
     * count toward the sizes and sets asserted below.
     */
    static Set<String> ids(Registry<?> r) {
        return r.keySet().stream().filter(id -> id.getNamespace().equals("forgedindamascus")).map(Identifier::getPath).collect(Collectors.toSet());
    }

    static Identifier id(String p) {
        return Identifier.fromNamespaceAndPath("forgedindamascus", p);
    }

    /** Loading fills the registers, the tab in order and the config at its defaults. */
    @Test
    void modLoadsItsContent() {
        assertEquals(24, ids(BLOCK).size());
        // Each mod block needs an item under the same id that is a BlockItem placing that very
        // block; any other kind of item fails the cast.
        ids(BLOCK).forEach(p -> assertSame(BLOCK.getValue(id(p)), ((BlockItem) ITEM.getValue(id(p))).getBlock()));
        // 59 items, 24 of them block items, leaves 35 plain items.
        assertEquals(59, ids(ITEM).size());
        assertEquals(Set.of("forge_furnace", "coke_kiln", "piggy_bank"), ids(BLOCK_ENTITY_TYPE));
        for (Registry<?> r : List.of(MENU, RECIPE_TYPE, RECIPE_SERIALIZER, RECIPE_BOOK_CATEGORY)) assertEquals(Set.of("forge_furnace", "coke_kiln"), ids(r));
        assertEquals(Set.of("star_projectile", "molotov_cocktail", "dynamite", "sponge_ball"), ids(ENTITY_TYPE));
        assertEquals(Set.of("star_sword_use", "flaming_damascus_sword_overheated"), ids(SOUND_EVENT));
        assertEquals(Set.of("flaming_sword_overheat_ticks", "flaming_pickaxe_smelting", "destructive_pickaxe_mode"), ids(DATA_COMPONENT_TYPE));
        assertSame(AddItemLootModifier.CODEC, NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.getValue(id("add_item")));
        var tab = CREATIVE_MODE_TAB.getValue(id("forged_in_damascus_tab")).buildContents(new CreativeModeTab.ItemDisplayParameters(false))
                .stream().map(s -> ITEM.getKey(s.getItem()).getPath()).toList();
        assertEquals(List.of("damascus_steel_ingot", "damascus_steel_nugget", "damascus_steel_sword"), tab.subList(0, 3));
        // Positions 56 to 58 are the tab's last three only while it lists each of the 59 items
        // once; the set comparison below proves which items appear but not that none repeats.
        assertEquals(List.of("forge_furnace", "piggy_bank", "coke_kiln"), tab.subList(56, 59));
        assertEquals(ids(ITEM), Set.copyOf(tab));
        assertEquals(List.of("combat", "flaming_sword", "flaming_pickaxe", "star_sword", "dynamite", "explosive_spear", "aquatic_spear", "sponge_ball"),
                Config.SERVER_CONFIG.getSections().stream().map(s -> String.join(".", s.path())).toList());
        var values = Config.SERVER_CONFIG.getValues().stream().collect(Collectors.toMap(v -> String.join(".", v.getPath()), v -> v.get()));
        assertEquals(20, values.size());
        // List equality compares boxed values, so the defaults must be an Integer 8, a Double 4.0
        // and an Integer 96, not merely equal numbers.
        assertEquals(List.of(8, 4.0, 96), Stream.of("combat.ignite_seconds", "dynamite.explosion_power", "sponge_ball.max_absorbed_water").map(values::get).toList());
    }
}
