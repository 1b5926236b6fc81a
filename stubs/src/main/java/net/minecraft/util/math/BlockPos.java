// Stand-in for Minecraft 1.16.5: a block position; offsets give new positions.
package net.minecraft.util.math;

import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3i;

public class BlockPos extends Vector3i {
    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    public BlockPos(Vector3i vec) {
        this(vec.func_177958_n(), vec.func_177956_o(), vec.func_177952_p());
    }

    public BlockPos func_177972_a(Direction direction) {
        return func_177967_a(direction, 1);
    }

    /**
     * Unlike the game, which returns this same position for n of 0, this stub always makes a new
     * one.
     */
    public BlockPos func_177967_a(Direction direction, int n) {
        Vector3i vec = direction.func_176730_m();
        return new BlockPos(func_177958_n() + vec.func_177958_n() * n, func_177956_o() + vec.func_177956_o() * n,
                func_177952_p() + vec.func_177952_p() * n);
    }
}
