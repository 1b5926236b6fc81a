// Stand-in for Minecraft 1.16.5: a world and a position, kept by a container to check that its block is still there.
package net.minecraft.util;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IWorldPosCallable {
    World world();

    BlockPos pos();

    static IWorldPosCallable func_221488_a(World world, BlockPos pos) {
        return new IWorldPosCallable() {
            public World world() {
                return world;
            }

            public BlockPos pos() {
                return pos;
            }
        };
    }
}
