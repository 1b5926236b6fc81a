// Stand-in for Minecraft 1.16.5: the vanilla items that the mod, its recipe files and its tests use, registered under
// their ids, with the items of the vanilla blocks.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item field_190931_a = register("air", new BlockItem(Blocks.field_150350_a, new Item.Properties()));
    public static final Item field_151133_ar = register("bucket", new Item(new Item.Properties().maxStackSize(16)));
    public static final Item field_151131_as = register("water_bucket", new Item(new Item.Properties().maxStackSize(1)));

    static {
        register("coal", new Item(new Item.Properties()));
        register("iron_ingot", new Item(new Item.Properties()));
        for (Block block : ForgeRegistries.BLOCKS.getValues()) {
            if (block != Blocks.field_150350_a) register(block.getRegistryName().func_110623_a(), new BlockItem(block, new Item.Properties()));
        }
    }

    private static Item register(String name, Item item) {
        item.setRegistryName(new ResourceLocation(name));
        ForgeRegistries.ITEMS.register(item);
        return item;
    }
}
