/*
 * Declares the mod's blocks in a deferred block register under the "forgedindamascus" namespace,
 * and gives each one a block item of the same name in Moditems.ITEMS. Each constant goes through
 * registerblock, which records a factory from BlockBehaviour.Properties to the block and then
 * records an item factory that calls block.get(). One overload also attaches extra tooltip lines
 * to that item. No block or item object is built until register hooks BLOCKS to the mod event bus
 * and the registry events run, so every get() inside a factory resolves only at that point.
 */
package net.renleza.forgedindamascus.blocks;

import java.util.function.Consumer;
import java.util.function.Function;

import net.renleza.forgedindamascus.items.Moditems;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {
    /**
     * Every constant below adds an entry to this register during class initialisation, so the
     * class must be loaded and register called before the registry events fire.
     */
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("forgedindamascus");

    /**
     * strength(4F) sets both destroy time and explosion resistance to 4, and
     * requiresCorrectToolForDrops makes breaking without a suitable tool yield nothing.
     */
    public static final DeferredBlock<Block> DAMASCUS_STEEL_BLOCK = registerblock("block_of_damascus_steel",
            p->new Block(p.strength(4F).requiresCorrectToolForDrops()
                    .mapColor(MapColor.COLOR_GRAY).instrument(NoteBlockInstrument.BASS).sound(SoundType.NETHERITE_BLOCK)));

    /**
     * The int is how many ticks the button stays pressed: 200 ticks is 10 seconds at 20 ticks per
     * second, against 100 (5 s) for pig iron and 60 (3 s) for cast iron. The trailing Component
     * selects the tooltip overload.
     */
    public static final DeferredBlock<Block> DAMASCUS_STEEL_BUTTON = registerblock("damascus_steel_button",
            p->new ButtonBlock(BlockSetType.IRON,200,p
                    .strength(4F).requiresCorrectToolForDrops().pushReaction(PushReaction.DESTROY).noCollision().sound(SoundType.METAL)),
                    Component.translatable("tooltip.forgedindamascus.damascus.steel.button"));
    /**
     * noCollision lets entities stand inside the plate's space to trigger it, and forceSolidOn
     * keeps the block reported as solid despite that.
     */
    public static final DeferredBlock<Block> DAMASCUS_STEEL_PRESSURE_PLATE = registerblock("damascus_steel_pressure_plate",
            p -> new PressurePlateBlock(BlockSetType.IRON,p
                    .forceSolidOn().mapColor(MapColor.COLOR_GRAY).instrument(NoteBlockInstrument.BASS).noCollision().pushReaction(PushReaction.DESTROY)
                    .strength(4F).requiresCorrectToolForDrops().sound(SoundType.METAL)));

    /**
     * BlockSetType.IRON gives iron sounds and, as with vanilla iron trapdoors, does not let
     * players open it by hand, so it needs a redstone signal.
     */
    public static final DeferredBlock<Block> DAMASCUS_STEEL_TRAPDOOR = registerblock("damascus_steel_trapdoor",
            p->new TrapDoorBlock(BlockSetType.IRON,p
                    .mapColor(MapColor.COLOR_GRAY).instrument(NoteBlockInstrument.BASS).noOcclusion().explosionResistance(1200F).
                    pushReaction(PushReaction.DESTROY).strength(4F).requiresCorrectToolForDrops().sound(SoundType.METAL)));

    /**
     * Same IRON set type as the trapdoor, so the door opens only by redstone; noOcclusion keeps
     * faces behind its open parts rendered.
     */
    public static final DeferredBlock<Block> DAMASCUS_STEEL_DOOR = registerblock("damascus_steel_door",
            p->new DoorBlock(BlockSetType.IRON,p
                    .mapColor(MapColor.COLOR_GRAY).instrument(NoteBlockInstrument.BASS).noOcclusion().explosionResistance(1200F)
                    .pushReaction(PushReaction.DESTROY).strength(4F).requiresCorrectToolForDrops().sound(SoundType.METAL)));



    /**
     * Only storage block here with a tooltip, passed as a translation key resolved on the client.
     */
    public static final DeferredBlock<Block> COKE_COAL_BLOCK = registerblock("block_of_coke_coal",
            p->new Block(p.strength(4F).requiresCorrectToolForDrops()
                    .mapColor(MapColor.TERRACOTTA_CYAN).instrument(NoteBlockInstrument.PIGLIN).sound(SoundType.STONE)),
                    Component.translatable("tooltip.forgedindamascus.coke.coal.block"));
    /**
     * Declared before its stairs because the stairs factory reads this block's default state.
     */
    public static final DeferredBlock<Block> COKE_BRICKS = registerblock("coke_bricks",
            p->new Block(p.strength(3F).requiresCorrectToolForDrops().mapColor(MapColor.TERRACOTTA_ORANGE).instrument(NoteBlockInstrument.PIGLIN).sound(SoundType.MUD_BRICKS)));
    /**
     * COKE_BRICKS.get() runs inside the factory at registration time, after the bricks entry added
     * earlier to the same register, so the stairs copy that base state.
     */
    public static final DeferredBlock<Block> COKE_BRICKS_STAIRS = registerblock("coke_bricks_stairs",
            p->new StairBlock(COKE_BRICKS.get().defaultBlockState(),p.strength(3F).requiresCorrectToolForDrops().mapColor(MapColor.TERRACOTTA_ORANGE).instrument(NoteBlockInstrument.PIGLIN).sound(SoundType.MUD_BRICKS)));
    public static final DeferredBlock<Block> COKE_BRICKS_SLAB = registerblock("coke_bricks_slab",
            p->new SlabBlock(p.strength(3F).requiresCorrectToolForDrops().mapColor(MapColor.TERRACOTTA_ORANGE).instrument(NoteBlockInstrument.PIGLIN).sound(SoundType.MUD_BRICKS)));
    /**
     * The wall uses strength 4 while the bricks, stairs and slab use 3.
     */
    public static final DeferredBlock<Block> COKE_BRICKS_WALL = registerblock("coke_bricks_wall",
            p->new WallBlock(p.strength(4F).requiresCorrectToolForDrops().mapColor(MapColor.TERRACOTTA_ORANGE).instrument(NoteBlockInstrument.PIGLIN).sound(SoundType.MUD_BRICKS)));

    public static final DeferredBlock<Block> PIG_IRON_BLOCK = registerblock("block_of_pig_iron",
            p->new Block(p.strength(4F).requiresCorrectToolForDrops().mapColor(MapColor.TERRACOTTA_PINK).instrument(NoteBlockInstrument.BASS).sound(SoundType.METAL)));
    /**
     * Unlike the damascus and cast iron buttons, this one also sets forceSolidOn.
     */
    public static final DeferredBlock<Block> PIG_IRON_BUTTON = registerblock("pig_iron_button",
            p->new ButtonBlock(BlockSetType.IRON,100,p.strength(4F).forceSolidOn().requiresCorrectToolForDrops().pushReaction(PushReaction.DESTROY).noCollision().sound(SoundType.METAL)),
                    Component.translatable("tooltip.forgedindamascus.pigiron_button.block"));
    public static final DeferredBlock<Block> PIG_IRON_PRESSURE_PLATE = registerblock("pig_iron_pressure_plate",
            p->new PressurePlateBlock(BlockSetType.IRON,p
            .forceSolidOn().mapColor(MapColor.COLOR_PINK).instrument(NoteBlockInstrument.BASS).noCollision().pushReaction(PushReaction.DESTROY)
            .strength(4F).requiresCorrectToolForDrops().sound(SoundType.METAL)));
    /**
     * BlockSetType.COPPER makes this trapdoor openable by hand with copper sounds, unlike the
     * IRON-type damascus trapdoor.
     */
    public static final DeferredBlock<Block> PIG_IRON_TRAPDOOR = registerblock("pig_iron_trapdoor",
            p->new TrapDoorBlock(BlockSetType.COPPER,p
            .mapColor(MapColor.COLOR_PINK).instrument(NoteBlockInstrument.BASS).noOcclusion()
            .pushReaction(PushReaction.DESTROY).strength(4F).requiresCorrectToolForDrops().sound(SoundType.METAL)));
    /**
     * COPPER set type again, so players can open this door directly.
     */
    public static final DeferredBlock<Block> PIG_IRON_DOOR = registerblock("pig_iron_door",
            p->new DoorBlock(BlockSetType.COPPER ,p
                    .mapColor(MapColor.COLOR_PINK).instrument(NoteBlockInstrument.BASS).noOcclusion()
                    .pushReaction(PushReaction.DESTROY).strength(4F).requiresCorrectToolForDrops().sound(SoundType.METAL)));

    /**
     * Cast iron mirrors the pig iron set with cyan map colour instead of pink.
     */
    public static final DeferredBlock<Block> CAST_IRON_BLOCK = registerblock("block_of_cast_iron",
            p->new Block(p.strength(4F).requiresCorrectToolForDrops().mapColor(MapColor.COLOR_CYAN).instrument(NoteBlockInstrument.BASS).sound(SoundType.METAL)));
    /**
     * 60 ticks keeps the button pressed for 3 seconds, the shortest of the three buttons.
     */
    public static final DeferredBlock<Block> CAST_IRON_BUTTON = registerblock("cast_iron_button",
            p -> new ButtonBlock(BlockSetType.IRON,60,p.strength(4F).requiresCorrectToolForDrops().pushReaction(PushReaction.DESTROY).noCollision().sound(SoundType.METAL)),
                    Component.translatable("tooltip.forgedindamascus.cast.iron.button"));
    public static final DeferredBlock<Block> CAST_IRON_PRESSURE_PLATE = registerblock("cast_iron_pressure_plate",
            p->new PressurePlateBlock(BlockSetType.IRON,p
                    .forceSolidOn().mapColor(MapColor.COLOR_CYAN).instrument(NoteBlockInstrument.BASS).noCollision().pushReaction(PushReaction.DESTROY)
                    .strength(4F).requiresCorrectToolForDrops().sound(SoundType.METAL)));
    /**
     * Also uses the hand-openable COPPER set type.
     */
    public static final DeferredBlock<Block> CAST_IRON_TRAPDOOR = registerblock("cast_iron_trapdoor",
            p->new TrapDoorBlock(BlockSetType.COPPER,p
                    .mapColor(MapColor.COLOR_CYAN).instrument(NoteBlockInstrument.BASS).noOcclusion()
                    .pushReaction(PushReaction.DESTROY).strength(4F).requiresCorrectToolForDrops().sound(SoundType.METAL)));
    public static final DeferredBlock<Block> CAST_IRON_DOOR = registerblock("cast_iron_door",
            p->new DoorBlock(BlockSetType.COPPER ,p
                    .mapColor(MapColor.COLOR_CYAN).instrument(NoteBlockInstrument.BASS).noOcclusion()
                    .pushReaction(PushReaction.DESTROY).strength(4F).requiresCorrectToolForDrops().sound(SoundType.METAL)));

    /**
     * Light is derived per state: 13 when the ACTIVE property is true and 0 otherwise.
     * ForgeFurnace must declare ACTIVE in its state definition or getValue throws when light is
     * computed.
     */
    public static final DeferredBlock<Block> FORGE_FURNACE = registerblock("forge_furnace",
            p->new ForgeFurnace(p.strength(5F).requiresCorrectToolForDrops()
                    .mapColor(MapColor.COLOR_RED).instrument(NoteBlockInstrument.BASS).sound(SoundType.NETHER_BRICKS)
                    .lightLevel(state-> state.getValue(ForgeFurnace.ACTIVE) ? 13 : 0)),
                    Component.translatable("tooltip.forgedindamascus.forge_furnace"));
    /**
     * No requiresCorrectToolForDrops here, so a hand break still drops; strength is 2.
     */
    public static final DeferredBlock<Block> PIGGY_BANK = registerblock("piggy_bank",
            p->new PiggyBank(p.strength(2F).mapColor(MapColor.TERRACOTTA_PINK).
                    instrument(NoteBlockInstrument.COW_BELL).sound(SoundType.METAL)),
            Component.translatable("tooltip.forgedindamascus.piggy_bank"));
    /**
     * The level function ignores the state, so the lantern always emits light 15.
     */
    public static final DeferredBlock<Block> ENGRAVED_LANTERN = registerblock("engraved_lantern",
            p-> new EngravedLantern(p.strength(3F).requiresCorrectToolForDrops()
                    .mapColor(MapColor.COLOR_GRAY).instrument(NoteBlockInstrument.COW_BELL)
                    .lightLevel(state-> 15).sound(SoundType.METAL)));
    /**
     * Same ACTIVE-driven light rule as the forge furnace: 13 while active, 0 otherwise.
     */
    public static final DeferredBlock<Block> COKE_KILN = registerblock("coke_kiln",
            p-> new CokeKiln(p.strength(4F).requiresCorrectToolForDrops()
                    .mapColor(MapColor.COLOR_BROWN).instrument(NoteBlockInstrument.FLUTE).sound(SoundType.MUD_BRICKS)
                    .lightLevel(state-> state.getValue(CokeKiln.ACTIVE) ? 13 : 0)),
                    Component.translatable("tooltip.forgedindamascus.coke_kiln"));


    /**
     * The overload without tooltips; the returned DeferredBlock is what the public constants hold
     * and resolves only after registration.
     */
    private static <T extends Block> DeferredBlock<T> registerblock(String name, Function<BlockBehaviour.Properties, T> function) {
        DeferredBlock<T> toReturn = BLOCKS.registerBlock(name, function);
        // The item shares the block's name, so both resolve under the same namespace and path.
        registerBlockItem(name, toReturn);
        return toReturn;
    }
    public static<T extends Block > void registerBlockItem(String name, DeferredBlock<T> block) {
        // block.get() runs only when the item factory executes, which needs the block already
        // registered. useBlockDescriptionPrefix makes the item use the block's description key for
        // its name.
        Moditems.ITEMS.registerItem(name, p->new BlockItem(block.get(), p.useBlockDescriptionPrefix()));
    }

    /**
     * Tooltip variant. With zero components it still builds the subclassed item below, which then
     * adds nothing.
     */
    private static <T extends Block> DeferredBlock<T> registerblock(String name, Function<BlockBehaviour.Properties, T> function, Component... components) {
            DeferredBlock<T> toReturn = BLOCKS.registerBlock(name, function);
            // Calls the varargs registerBlockItem, since the components array matches that
            // parameter.
            registerBlockItem(name, toReturn, components);
            return toReturn;
    }
    public static<T extends Block > void registerBlockItem(String name, DeferredBlock<T> block, Component... components) {
        // An anonymous BlockItem subclass captures the components array so every stack of this
        // item can show the same lines.
        Moditems.ITEMS.registerItem(name, p->new BlockItem(block.get(), p.useBlockDescriptionPrefix()) {
            @Override
            public void appendHoverText(ItemStack itemStack, TooltipContext context, TooltipDisplay tooltipDisplay, Consumer<Component> list, TooltipFlag tooltipFlag) {
                // Lines are emitted in the order they were passed, one tooltip line per component.
                for(Component component : components) {
                    list.accept(component);
                }
                // Calling super afterwards keeps the default tooltip content and places it below
                // the custom lines.
                super.appendHoverText(itemStack, context, tooltipDisplay, list, tooltipFlag);
            }
        });
    }


    public static void register(IEventBus eventBus) {
        // Attaches the deferred register to the mod bus; without this call none of the blocks or
        // their state suppliers are ever created.
        BLOCKS.register(eventBus);
    }
    public static ResourceKey<Block> getRK(Block block) {
        // The Optional is unwrapped with get(), so passing a block missing from the block registry
        // throws NoSuchElementException instead of returning null.
        return BuiltInRegistries.BLOCK.getResourceKey(block).get();
    }
}
