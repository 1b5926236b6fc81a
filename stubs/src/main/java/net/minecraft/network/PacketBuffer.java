// Stand-in for Minecraft 1.16.5: data sent along when a container opens; here the positions written, read in order.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.util.math.BlockPos;

public class PacketBuffer {
    private final Deque<BlockPos> positions = new ArrayDeque<>();

    public PacketBuffer writeBlockPos(BlockPos pos) {
        positions.add(pos);
        return this;
    }

    public BlockPos func_179259_c() {
        return positions.remove();
    }
}
