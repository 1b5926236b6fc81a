// Stand-in for Minecraft 1.16.5: a world of block states and tile entities, with its time and weather. Sounds and
// particles, which only a client shows, are printed.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.particles.IParticleData;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

public abstract class World implements IWorld {
    public static final RegistryKey<World> field_234918_g_ = new RegistryKey<>();

    public final boolean field_72995_K;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new LinkedHashMap<>();
    protected long dayTime;
    protected boolean raining;

    protected World(boolean isRemote) {
        field_72995_K = isRemote;
    }

    @Override
    public BlockState func_180495_p(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
    }

    @Nullable
    @Override
    public TileEntity func_175625_s(BlockPos pos) {
        return tileEntities.get(pos);
    }

    public boolean func_175656_a(BlockPos pos, BlockState state) {
        return setBlockState(pos, state, true);
    }

    // Stores the state. On the server the old block's func_196243_a runs; a block that has a tile entity gets one; the
    // six neighbours get func_196271_a and keep what it returns; clients hear of the change.
    public boolean setBlockState(BlockPos pos, BlockState state, boolean updateNeighbours) {
        BlockState old = func_180495_p(pos);
        if (old == state) return false;
        if (state.func_177230_c() == Blocks.field_150350_a) blocks.remove(pos);
        else blocks.put(pos, state);
        if (!field_72995_K) old.func_177230_c().func_196243_a(old, this, pos, state, false);
        else if (old.func_177230_c() != state.func_177230_c() && old.hasTileEntity()) removeTileEntity(pos);
        // No block-added callback runs for the new block here, while Minecraft's server runs one.
        if (state.hasTileEntity() && !tileEntities.containsKey(pos)) {
            TileEntity tileEntity = state.func_177230_c().createTileEntity(state, this);
            if (tileEntity != null) {
                tileEntity.setWorldAndPos(this, pos);
                tileEntities.put(pos, tileEntity);
            }
        }
        if (updateNeighbours) {
            for (Direction direction : Direction.values()) {
                BlockPos neighbour = pos.func_177972_a(direction);
                BlockState neighbourState = func_180495_p(neighbour);
                // Neighbours get only func_196271_a and pass nothing on, while Minecraft also
                // sends neighbour-changed calls and spreads shape updates further.
                setBlockState(neighbour, neighbourState.func_177230_c().func_196271_a(neighbourState, direction.func_176734_d(), state, this, neighbour, pos), false);
            }
        }
        func_184138_a(pos, old, state, 3);
        return true;
    }

    public void removeTileEntity(BlockPos pos) {
        TileEntity tileEntity = tileEntities.remove(pos);
        if (tileEntity != null) tileEntity.remove();
    }

    public abstract void func_184138_a(BlockPos pos, BlockState oldState, BlockState newState, int flags);

    public void tickTileEntities() {
        for (TileEntity tileEntity : new ArrayList<>(tileEntities.values())) {
            if (tileEntity instanceof ITickableTileEntity && tileEntities.get(tileEntity.func_174877_v()) == tileEntity) {
                ((ITickableTileEntity) tileEntity).func_73660_a();
            }
        }
    }

    public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
        if (field_72995_K) System.out.printf("[sound] %s at %.2f %.2f %.2f%n", sound, x, y, z);
    }

    public void func_195594_a(IParticleData particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        if (field_72995_K) System.out.printf("[particle] %s at %.2f %.2f %.2f%n", particle, x, y, z);
    }

    /**
     * This is a plain flag, while Minecraft reports rain only while a rain strength that shifts
     * each tick is above 0.2.
     */
    public boolean func_72896_J() {
        return raining;
    }

    public long func_72820_D() {
        return dayTime;
    }

    /**
     * Unless overridden, this is field_234918_g_ for any world, while Minecraft returns each
     * world's own dimension key.
     */
    public RegistryKey<World> func_234923_W_() {
        return field_234918_g_;
    }
}
