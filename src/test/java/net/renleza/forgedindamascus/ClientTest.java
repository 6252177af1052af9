/*
 * Client-side checks of the mod's integration. They cover the JEI plugin's categories, recipes,
 * catalysts, transfer handlers and click areas, and the registered menu screens and entity
 * renderers along with the furnace arrow's drawn width. They also check that every translation key
 * and texture the code or models name resolves. Each test runs in the fresh level and survival
 * player that GameTest sets up.
 */
package net.renleza.forgedindamascus;

import static net.minecraft.core.registries.BuiltInRegistries.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import mezz.jei.library.load.PluginLoader.Handler;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.*;
import net.minecraft.locale.Language;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.client.event.*;
import net.renleza.forgedindamascus.blocks.ModBlocks;
import net.renleza.forgedindamascus.client.*;
import net.renleza.forgedindamascus.client.entityrenders.StarProjectileRenderer;
import net.renleza.forgedindamascus.compat.*;
import net.renleza.forgedindamascus.entities.ModEntityTypes;
import net.renleza.forgedindamascus.items.Moditems;
import net.renleza.forgedindamascus.menu.*;
import net.renleza.forgedindamascus.recipe.ModRecipes;

class ClientTest extends GameTest {
    /** JEI shows both categories with the synced recipes, their catalysts, transfer slot ranges and click areas on the arrows, clear of the machine slots. */
    @Test
    void jei() {
        var jei = LOADER.getJei();
        var furnace = ForgeFurnaceRecipeCategory.TYPE;
        var kiln = CokeKilnRecipeCategory.TYPE;
        assertEquals(List.of(furnace, kiln), jei.getCategories().stream().map(c -> c.getRecipeType()).toList());
        var recipes = SERVER.getRecipeManager().recipeMap();
        // Compared as sets, so order and duplicates are ignored. JEI must show exactly the recipes
        // the server's recipe manager holds for each type.
        assertEquals(Set.copyOf(recipes.byType(ModRecipes.FORGE_FURNACE_TYPE.get())), Set.copyOf(jei.getRecipes(furnace)));
        assertEquals(Set.copyOf(recipes.byType(ModRecipes.COKE_KILN_TYPE.get())), Set.copyOf(jei.getRecipes(kiln)));
        assertEquals(List.of(ModBlocks.FORGE_FURNACE.asItem(), ModBlocks.COKE_KILN.asItem()), List.of(jei.getCatalysts(furnace).get(0).getItem(), jei.getCatalysts(kiln).get(0).getItem()));
        // Each Handler gives the recipe slot start and count, then the inventory start and count.
        // The furnace uses 0-2 with the player's 36 slots from 4; the kiln uses slot 0 with them
        // from 2, matching WorkstationMenu's order of inputs, one output, then player slots.
        assertEquals(List.of(new Handler(ForgeFurnaceMenu.class, ModMenuTypes.FORGE_FURNACE_MENU.get(), furnace, 0, 3, 4, 36),
                new Handler(CokeKilnMenu.class, ModMenuTypes.COKE_KILN_MENU.get(), kiln, 0, 1, 2, 36)), jei.getTransferHandlers());
        Map<Class<?>, Integer> arrows = Map.of(ForgeFurnaceScreen.class, ForgeFurnaceScreen.ARROW_X, CokeKilnScreen.class, CokeKilnScreen.ARROW_X);
        Map<Class<?>, Block> blocks = Map.of(ForgeFurnaceScreen.class, ModBlocks.FORGE_FURNACE.get(), CokeKilnScreen.class, ModBlocks.COKE_KILN.get());
        assertEquals(arrows.keySet(), Set.copyOf(jei.getClickAreas().stream().map(a -> a.screenClass()).toList()));
        for (var a : jei.getClickAreas()) {
            int x = arrows.get(a.screenClass()), y = WorkstationScreen.ARROW_Y;
            // The 24x16 arrow drawn at (x, ARROW_Y) must lie wholly inside the click area.
            assertTrue(x >= a.x() && x + 24 <= a.x() + a.width() && y >= a.y() && y + 16 <= a.y() + a.height(), "click area off the arrow");
            var pos = new BlockPos(0, 1, 0);
            place(pos, blocks.get(a.screenClass()));
            // Right-clicking the placed block with an empty hand opens its menu, so
            // player.containerMenu holds that machine's slots.
            player.gameMode.useItemOn(player, level, ItemStack.EMPTY, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.ZERO, Direction.UP, pos, false));
            var slots = player.containerMenu.slots;
            // Every slot but the last 36 is a machine slot. Each 16x16 slot must not overlap the
            // click area, tested as a rectangle intersection on both axes.
            for (var s : slots.subList(0, slots.size() - 36))
                assertFalse(s.x < a.x() + a.width() && s.x + 16 > a.x() && s.y < a.y() + a.height() && s.y + 16 > a.y(), "slot " + s.index + " under the click area");
        }
    }

    /** Menus have screens, projectiles renderers; the furnace arrow follows progress. */
    @Test
    void screensAndRenderers() {
        assertEquals(Set.of(ModEntityTypes.STAR_PROJECTILE.get(), ModEntityTypes.MOLOTOV_COCKTAIL.get(), ModEntityTypes.DYNAMITE.get(), ModEntityTypes.SPONGE_BALL.get()),
                LOADER.getPostedEvent(EntityRenderersEvent.RegisterRenderers.class).getEntityRenderers().keySet());
        var pos = new BlockPos(0, 1, 0);
        // Lava, a member of the workstation heat source tag, is placed under the furnace before it
        // cooks.
        place(pos.below(), Blocks.LAVA);
        place(pos, ModBlocks.FORGE_FURNACE.get());
        player.gameMode.useItemOn(player, level, ItemStack.EMPTY, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.ZERO, Direction.UP, pos, false));
        var menu = player.containerMenu;
        var screens = LOADER.getPostedEvent(RegisterMenuScreensEvent.class).getScreens();
        assertEquals(Set.of(menu.getType(), ModMenuTypes.COKE_KILN_MENU.get()), screens.keySet());
        var screen = (ForgeFurnaceScreen) ((MenuScreens.ScreenConstructor) screens.get(menu.getType())).create(menu, player.getInventory(), null);
        var graphics = new GuiGraphicsExtractor();
        screen.extractBackground(graphics, 0, 0, 0);
        // With nothing cooking, the GUI texture is drawn exactly once.
        assertEquals(1, graphics.drawCalls(ForgeFurnaceScreen.GUI_TEXTURE).size());
        var inputs = List.of(Moditems.CASTIRONINGOT.get(), Items.DIAMOND, Moditems.COKECOAL.get());
        // The three stacks are put straight into the input slots and form a recipe the furnace
        // cooks during the ticks below.
        for (int i = 0; i < 3; i++) menu.getSlot(i).set(new ItemStack(inputs.get(i)));
        tick(50);
        screen.extractBackground(graphics, 0, 0, 0);
        // getScaledArrowProgress returns progress * 24 / maxProgress, so 50 ticks of a 200-tick
        // recipe give 50 * 24 / 200 = 6 pixels.
        assertEquals(50 * 24 / 200, graphics.drawCalls(ForgeFurnaceScreen.GUI_TEXTURE).get(2).width());
    }

    /** Every key the code names, config keys and item, block and entity names are in en_us. */
    @Test
    void translations() throws Exception {
        List<String> keys = new ArrayList<>();
        // The pattern matches quoted literals such as "tooltip.forgedindamascus.star_sword" (a
        // lowercase prefix, the mod id, then dotted parts) or creativetab keys in every Java
        // source file.
        for (Path f : Files.walk(Path.of("src/main/java")).filter(Files::isRegularFile).toList())
            Pattern.compile("\"([a-z]+\\.forgedindamascus\\.[\\w.]+|creativetab\\.\\w+)\"").matcher(Files.readString(f)).results().forEach(r -> keys.add(r.group(1)));
        Config.SERVER_CONFIG.getValues().forEach(v -> keys.add(v.getTranslationKey()));
        Config.SERVER_CONFIG.getSections().forEach(s -> keys.add(s.translation()));
        // Every registered item is checked by its description id. Entities are keyed by their
        // registry path under entity.forgedindamascus.
        LoadingTest.ids(ITEM).forEach(p -> keys.add(ITEM.getValue(LoadingTest.id(p)).getDescriptionId()));
        LoadingTest.ids(ENTITY_TYPE).forEach(p -> keys.add("entity.forgedindamascus." + p));
        // Asserting an empty list makes a failure print every missing key at once.
        assertEquals(List.of(), keys.stream().filter(k -> !Language.getInstance().has(k)).toList());
    }

    /** Every texture a model names, the GUI textures and the star texture exist. */
    @Test
    void textures() throws Exception {
        // Starts with the two GUI textures and the star texture, which no model names.
        var paths = new ArrayList<>(List.of(ForgeFurnaceScreen.GUI_TEXTURE.getPath(), CokeKilnScreen.GUI_TEXTURE.getPath(),
                StarProjectileRenderer.STAR_PROJECTILE_LOCATION.getPath()));
        // Reads the built model files under target/classes, so resources must be processed first.
        // The lookahead skips parent entries, which name models rather than textures. A value
        // forgedindamascus:item/x becomes textures/item/x.png.
        for (Path f : Files.walk(Path.of("target/classes/assets/forgedindamascus/models")).filter(Files::isRegularFile).toList())
            Pattern.compile("\"(?!parent)\\w+\": *\"forgedindamascus:([\\w/]+)\"").matcher(Files.readString(f)).results().forEach(r -> paths.add("textures/" + r.group(1) + ".png"));
        // Each path is looked up on the classpath under the mod's assets folder.
        assertEquals(List.of(), paths.stream().filter(p -> getClass().getResource("/assets/forgedindamascus/" + p) == null).toList());
    }
}
