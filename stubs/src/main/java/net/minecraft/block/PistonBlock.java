// Stand-in for Minecraft 1.16.5: a piston, facing any direction. The push rule is plain: obsidian stays, any other
// block moves.
package net.minecraft.block;

import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class PistonBlock extends Block {
    public static final DirectionProperty field_176387_N = DirectionProperty.create("facing", Direction.values());

    public PistonBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_176387_N);
    }

    public static boolean func_185646_a(BlockState state, World world, BlockPos pos, Direction moveDirection, boolean destroyBlocks, Direction pistonFacing) {
        return state.func_177230_c() != Blocks.field_150343_Z;
    }
}
