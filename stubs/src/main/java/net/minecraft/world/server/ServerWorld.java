// Stand-in for Minecraft 1.16.5: the server's world. A block update is sent to the client copy: the block state, and
// the tile entity's update packet.
package net.minecraft.world.server;

import net.minecraft.block.BlockState;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ServerWorld extends World {
    private final World client;

    public ServerWorld(World client) {
        super(false);
        this.client = client;
    }

    @Override
    public void func_184138_a(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
        client.setBlockState(pos, func_180495_p(pos), false);
        TileEntity tileEntity = func_175625_s(pos);
        TileEntity copy = client.func_175625_s(pos);
        SUpdateTileEntityPacket packet = tileEntity == null ? null : tileEntity.func_189518_D_();
        if (packet != null && copy != null) copy.onDataPacket(null, packet);
    }

    public void func_241113_a_(int clearTime, int rainTime, boolean raining, boolean thundering) {
        // Only the raining flag is kept here; the game's own method also stores the clear and rain
        // durations and the thundering flag.
        this.raining = raining;
    }

    public void func_241114_a_(long time) {
        dayTime = time;
    }

    public void tick() {
        dayTime++;
        tickTileEntities();
    }
}
