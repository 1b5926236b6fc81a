// Stand-in for Minecraft 1.16.5: where a block is being placed, and by whom.
package net.minecraft.item;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockItemUseContext {
    private final World world;
    private final PlayerEntity player;
    private final BlockPos pos;

    public BlockItemUseContext(World world, @Nullable PlayerEntity player, BlockPos pos) {
        this.world = world;
        this.player = player;
        this.pos = pos;
    }

    public Direction func_195992_f() {
        return player == null ? Direction.NORTH : player.getHorizontalFacing();
    }

    public World func_195991_k() {
        return world;
    }

    /**
     * Gives pos as is; the game offsets it from the clicked face unless replacing.
     */
    public BlockPos func_195995_a() {
        return pos;
    }
}
