/*
 * A global loot modifier that adds one stack of a configured item and count to generated loot.
 * NeoForge's LootModifier tests the conditions read by codecStart and runs doApply only when all
 * of them pass. CODEC both reads the modifier file and writes it back out, so its fields must stay
 * in step with the constructor.
 */
package net.renleza.forgedindamascus.loot;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.neoforged.neoforge.common.loot.LootModifier;

/**
 * Adds count of one item to the generated loot when all of its conditions pass.
 */
public class AddItemLootModifier extends LootModifier {
    /**
     * The fields are applied in the constructor's parameter order: conditions from codecStart,
     * then priority, item and count.
     */
    public static final MapCodec<AddItemLootModifier> CODEC = RecordCodecBuilder.mapCodec(inst -> codecStart(inst)
            .and(Codec.INT.fieldOf("priority").forGetter(m -> m.priority))
            .and(BuiltInRegistries.ITEM.byNameCodec().fieldOf("item").forGetter(m -> m.item))
            .and(Codec.INT.fieldOf("count").forGetter(m -> m.count))
            .apply(inst, AddItemLootModifier::new));

    private final int priority;
    private final Item item;
    private final int count;

    public AddItemLootModifier(LootItemCondition[] conditionsIn, int priority, Item item, int count) {
        super(conditionsIn);
        this.priority = priority;
        this.item = item;
        this.count = count;
    }

    @Override
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        // The whole count goes into one new stack, and the loot already generated is kept.
        generatedLoot.add(new ItemStack(this.item, this.count));
        return generatedLoot;
    }

    @Override
    public MapCodec<? extends AddItemLootModifier> codec() {
        return CODEC;
    }
}
