// Stand-in for Forge 36: the game's registries. Registering a block item makes it its block's item.
package net.minecraftforge.registries;

import net.minecraft.block.Block;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;

public class ForgeRegistries {
    /**
     * This registry has no default entry, so an unknown block name gives null, where the game's
     * block registry answers air.
     */
    public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(Block.class, null, block -> {});
    public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Item.class, new ResourceLocation("air"), item -> {
        if (item instanceof BlockItem) Item.BLOCK_TO_ITEM.put(((BlockItem) item).getBlock(), item);
    });
    public static final IForgeRegistry<ContainerType<?>> CONTAINERS = new ForgeRegistry<>(ContainerType.class, null, type -> {});
    public static final IForgeRegistry<TileEntityType<?>> TILE_ENTITIES = new ForgeRegistry<>(TileEntityType.class, null, type -> {});
}
