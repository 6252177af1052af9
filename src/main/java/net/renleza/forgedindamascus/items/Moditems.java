/*
 * Declares every item of the mod in one deferred register, which register binds to the mod event
 * bus. Plain materials use registerSimpleItem. Tools, armor and thrown items build their
 * Item.Properties through the vanilla sword, pickaxe, axe, shovel, hoe, spear and humanoidArmor
 * helpers, then wrap them in Item or a custom subclass. getRK resolves an item back to its
 * registry key once registration is done.
 */
package net.renleza.forgedindamascus.items;

import java.util.List;

import net.renleza.forgedindamascus.entities.DynamiteEntity;
import net.renleza.forgedindamascus.entities.MolotovCocktailEntity;
import net.renleza.forgedindamascus.entities.SpongeBallEntity;
import net.renleza.forgedindamascus.items.custom.DestructiveDamascusSteelPickaxeItem;
import net.renleza.forgedindamascus.items.custom.FlamingDamascusSteelPickaxeItem;
import net.renleza.forgedindamascus.items.custom.FlamingDamascusSwordItem;
import net.renleza.forgedindamascus.items.custom.StarDamascusSteelSwordItem;
import net.renleza.forgedindamascus.items.custom.ThrowableItem;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SmithingTemplateItem;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Every item of the mod. The registry id is the field name in lower case with its words split, e.g.
 * DAMASCUSSTEELINGOT is "damascus_steel_ingot"; block items are added by ModBlocks.
 */
public class Moditems {
    /**
     * Items registered here get the mod namespace, e.g. forgedindamascus:coke_coal.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("forgedindamascus");

    /**
     * registerSimpleItem gives a plain Item with default properties and no behaviour of its own;
     * the other simple entries below work the same way.
     */
    public static final DeferredItem<Item> DAMASCUSSTEELINGOT = ITEMS.registerSimpleItem("damascus_steel_ingot");
    public static final DeferredItem<Item> DAMASCUSSTEELNUGGET = ITEMS.registerSimpleItem("damascus_steel_nugget");
    public static final DeferredItem<Item> PIGIRONINGOT = ITEMS.registerSimpleItem("pig_iron_ingot");
    public static final DeferredItem<Item> PIGIRONNUGGET = ITEMS.registerSimpleItem("pig_iron_nugget");
    public static final DeferredItem<Item> CASTIRONINGOT = ITEMS.registerSimpleItem("cast_iron_ingot");
    public static final DeferredItem<Item> CASTIRONNUGGET = ITEMS.registerSimpleItem("cast_iron_nugget");
    public static final DeferredItem<Item> COKECOAL = ITEMS.registerSimpleItem("coke_coal");

    // Attack baselines follow vanilla netherite gear: sword 3 / -2.4, pickaxe 1 / -2.8, axe 5 / -3.0,
    // shovel 1.5 / -3.0, hoe -4 / 0; the tier adds its own damage bonus on top.
    public static final DeferredItem<Item> DAMASCUS_STEEL_SWORD = ITEMS.registerItem("damascus_steel_sword",
            p -> new ModSwordItem(p.sword(ModToolTiers.DAMASCUS_STEEL, 3.0F, -2.4F)));
    /**
     * Same attack numbers as the plain sword; it differs by its tier, its item class and its epic
     * rarity.
     */
    public static final DeferredItem<Item> STAR_DAMASCUS_STEEL_SWORD = ITEMS.registerItem("star_damascus_steel_sword",
            p -> new StarDamascusSteelSwordItem(p.sword(ModToolTiers.STAR_DAMASCUS_STEEL, 3.0F, -2.4F).rarity(Rarity.EPIC)));
    /**
     * fireResistant keeps the dropped sword from burning up in fire or lava.
     */
    public static final DeferredItem<Item> FLAMING_DAMASCUS_STEEL_SWORD = ITEMS.registerItem("flaming_damascus_steel_sword",
            p -> new FlamingDamascusSwordItem(p.sword(ModToolTiers.FLAMING_DAMASCUS_STEEL, 3.0F, -2.4F).fireResistant()));
    /**
     * Goes through spear so every spear shares one set of charge timings; only the tier changes
     * between them.
     */
    public static final DeferredItem<Item> DAMASCUS_STEEL_SPEAR = ITEMS.registerItem("damascus_steel_spear",
            p -> new Item(spear(p, ModToolTiers.DAMASCUS_STEEL)));
    public static final DeferredItem<Item> DAMASCUS_STEEL_PICKAXE = ITEMS.registerItem("damascus_steel_pickaxe",
            p -> new Item(p.pickaxe(ModToolTiers.DAMASCUS_STEEL, 1.0F, -2.8F)));
    public static final DeferredItem<Item> DAMASCUS_STEEL_AXE = ITEMS.registerItem("damascus_steel_axe",
            p -> new Item(p.axe(ModToolTiers.DAMASCUS_STEEL, 5.0F, -3.0F)));
    public static final DeferredItem<Item> DAMASCUS_STEEL_SHOVEL = ITEMS.registerItem("damascus_steel_shovel",
            p -> new Item(p.shovel(ModToolTiers.DAMASCUS_STEEL, 1.5F, -3.0F)));
    public static final DeferredItem<Item> DAMASCUS_STEEL_HOE = ITEMS.registerItem("damascus_steel_hoe",
            p -> new Item(p.hoe(ModToolTiers.DAMASCUS_STEEL, -4.0F, 0.0F)));
    /**
     * Built with axe properties and the axe's attack numbers, so it acts as a second damascus axe
     * in both mining and combat.
     */
    public static final DeferredItem<Item> DAMASCUS_STEEL_MATTOCK = ITEMS.registerItem("damascus_steel_mattock",
            p -> new Item(p.axe(ModToolTiers.DAMASCUS_STEEL, 5.0F, -3.0F)));
    /**
     * Same spear timings as the plain spear; only the tier differs.
     */
    public static final DeferredItem<Item> EXPLOSIVE_DAMASCUS_STEEL_SPEAR = ITEMS.registerItem("explosive_damascus_steel_spear",
            p -> new Item(spear(p, ModToolTiers.EXPLOSIVE_DAMASCUS_STEEL)));
    public static final DeferredItem<Item> AQUATIC_DAMASCUS_STEEL_SPEAR = ITEMS.registerItem("aquatic_damascus_steel_spear",
            p -> new Item(spear(p, ModToolTiers.AQUATIC_DAMASCUS_STEEL)));
    /**
     * The flaming pickaxe class takes the tier and attack numbers itself rather than prepared
     * properties; fireResistant is applied to p before it is handed over.
     */
    public static final DeferredItem<Item> FLAMING_DAMASCUS_STEEL_PICKAXE = ITEMS.registerItem("flaming_damascus_steel_pickaxe",
            p -> new FlamingDamascusSteelPickaxeItem(ModToolTiers.FLAMING_DAMASCUS_STEEL, 1.0F, -2.8F, p.fireResistant()));
    /**
     * Uses the earth tier rather than plain damascus; area mining and mode switching come from its
     * item class.
     */
    public static final DeferredItem<Item> DESTRUCTIVE_DAMASCUS_STEEL_PICKAXE = ITEMS.registerItem("destructive_damascus_steel_pickaxe",
            p -> new DestructiveDamascusSteelPickaxeItem(p.pickaxe(ModToolTiers.EARTH_DAMASCUS_STEEL, 1.0F, -2.8F)));

    /**
     * The four translation keys fill the template's tooltip lines. The two empty lists give no
     * empty-slot icons for the base or addition slot, and uncommon rarity colors the name.
     */
    public static final DeferredItem<Item> DAMASCUS_STEEL_UPGRADE_TEMPLATE = ITEMS.registerItem("damascus_steel_upgrade_template",
            p -> new SmithingTemplateItem(
                    Component.translatable("item.forgedindamascus.damascus_steel_upgrade_template.applies_to"),
                    Component.translatable("item.forgedindamascus.damascus_steel_upgrade_template.ingredients"),
                    Component.translatable("item.forgedindamascus.damascus_steel_upgrade_template.base_slot_description"),
                    Component.translatable("item.forgedindamascus.damascus_steel_upgrade_template.additions_slot_description"),
                    List.of(), List.of(), p.rarity(Rarity.UNCOMMON)));

    /**
     * Defense per slot comes from ModArmorMaterials, e.g. 3 for this helmet and 8 for the
     * chestplate, with 3.5 toughness on each piece.
     */
    public static final DeferredItem<Item> DAMASCUS_STEEL_HELMET = ITEMS.registerItem("damascus_steel_helmet",
            p -> new Item(p.humanoidArmor(ModArmorMaterials.DAMASCUS_STEEL, ArmorType.HELMET)));
    public static final DeferredItem<Item> DAMASCUS_STEEL_CHESTPLATE = ITEMS.registerItem("damascus_steel_chestplate",
            p -> new Item(p.humanoidArmor(ModArmorMaterials.DAMASCUS_STEEL, ArmorType.CHESTPLATE)));
    public static final DeferredItem<Item> DAMASCUS_STEEL_LEGGINGS = ITEMS.registerItem("damascus_steel_leggings",
            p -> new Item(p.humanoidArmor(ModArmorMaterials.DAMASCUS_STEEL, ArmorType.LEGGINGS)));
    public static final DeferredItem<Item> DAMASCUS_STEEL_BOOTS = ITEMS.registerItem("damascus_steel_boots",
            p -> new Item(p.humanoidArmor(ModArmorMaterials.DAMASCUS_STEEL, ArmorType.BOOTS)));

    /**
     * A sword on the vanilla iron tier with a slower swing: -2.8 on the base speed of 4 gives 1.2
     * attacks per second, against 1.6 for the damascus swords.
     */
    public static final DeferredItem<Item> CAST_IRON_SKILLET = ITEMS.registerItem("cast_iron_skillet",
            p -> new ModSwordItem(p.sword(ToolMaterial.IRON, 3.0F, -2.8F)));

    public static final DeferredItem<Item> FLAMING_CUBE = ITEMS.registerSimpleItem("flaming_cube");
    /**
     * Thrown items stack to 16 and hand ThrowableItem the entity constructor that spawns the
     * projectile.
     */
    public static final DeferredItem<Item> MOLOTOV_COCKTAIL = ITEMS.registerItem("molotov_cocktail",
            p -> new ThrowableItem(MolotovCocktailEntity::new, p.stacksTo(16)));
    public static final DeferredItem<Item> HIGH_EXPLOSIVE_CUBE = ITEMS.registerSimpleItem("high_explosive_cube");
    public static final DeferredItem<Item> DYNAMITE = ITEMS.registerItem("dynamite",
            p -> new ThrowableItem(DynamiteEntity::new, p.stacksTo(16)));
    public static final DeferredItem<Item> AQUATIC_CUBE = ITEMS.registerSimpleItem("aquatic_cube");
    public static final DeferredItem<Item> SPONGE_BALL = ITEMS.registerItem("sponge_ball",
            p -> new ThrowableItem(SpongeBallEntity::new, p.stacksTo(16)));
    public static final DeferredItem<Item> WET_SPONGE_BALL = ITEMS.registerSimpleItem("wet_sponge_ball");
    public static final DeferredItem<Item> EARTH_CUBE = ITEMS.registerSimpleItem("earth_cube");
    public static final DeferredItem<Item> ENDER_CUBE = ITEMS.registerSimpleItem("ender_cube");

    /**
     * Spears take the netherite spear's charge timings; holding use charges them.
     */
    private static Item.Properties spear(Item.Properties properties, ToolMaterial material) {
        // The nine numbers go to Item.Properties.spear by position, so their order must match that
        // method's parameters.
        return properties.spear(material, 1.15F, 1.2F, 0.4F, 2.5F, 7.0F, 5.5F, 5.1F, 8.75F, 4.6F);
    }

    /**
     * Call with the mod event bus; until then no DeferredItem here resolves.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }

    /**
     * Looks up the item's registry key; only valid after registration.
     */
    public static ResourceKey<Item> getRK(Item item) {
        // Optional.get throws NoSuchElementException when the item is not in the registry, e.g.
        // when called before registration has finished.
        return BuiltInRegistries.ITEM.getResourceKey(item).get();
    }
}
