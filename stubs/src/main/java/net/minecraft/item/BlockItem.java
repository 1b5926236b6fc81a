// Stand-in for Minecraft 1.16.5: the item of a block; placing it sets the state the block chooses for the placement.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
    }

    public Block getBlock() {
        return block;
    }

    public boolean place(BlockItemUseContext context) {
        BlockState state = block.func_196258_a(context);
        return state != null && context.func_195991_k().func_175656_a(context.func_195995_a(), state);
    }

    @Override
    public String func_77658_a() {
        return block.getTranslationKey();
    }
}
