/*
 * Base block for the mechanisms. Each instance carries an id that selects its tile factory in
 * EMBlockRegistry.TILE_ACCESS, and its state holds FACING and ACTIVE. Using the block opens the
 * tile's menu through NetworkHooks with the block position, which MechanismContainer.getTileEntity
 * reads back to find the tile. ACTIVE drives the light level and the client-side sound and
 * particles. Replacing the block with a different block hands every stack in the tile's handler to
 * InventoryHelper at the block's position.
 */
package mapc.objects.mechanisms.core;

import java.util.Random;

import mapc.registry.EMBlockRegistry;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.items.ItemStackHandler;

public class Mechanism extends Block {

    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

    public static final BooleanProperty ACTIVE = BooleanProperty.func_177716_a("active");

    protected final String id;

    public Mechanism(AbstractBlock.Properties properties, String id) {
        super(properties);

        this.id = id;
        // The default state is FACING NORTH and ACTIVE false. Both properties are declared in
        // func_206840_a below, and this default state depends on that declaration.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(ACTIVE, false));
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(new Property[] { FACING, ACTIVE });
    }

    @Override
    public void func_196243_a(BlockState oldState, World worldIn, BlockPos pos, BlockState newState, boolean isMoving) {
        // Only a change of block type spills the inventory, so state-only changes such as toggling
        // ACTIVE or FACING leave the items in place.
        if (oldState.func_177230_c() != newState.func_177230_c()) {
            TileEntity tileEntity = worldIn.func_175625_s(pos);
            if (tileEntity instanceof MechanismTileEntity) {
                ItemStackHandler inventory = ((MechanismTileEntity) tileEntity).inventory;
                for (int slot = 0; slot < inventory.getSlots(); slot++) {
                    InventoryHelper.func_180173_a(worldIn,
                            pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                            inventory.getStackInSlot(slot));
                }
            }
        }
        super.func_196243_a(oldState, worldIn, pos, newState, isMoving);
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult result) {
        // A menu opens only when field_72995_K is false and the tile reports hasGui. The position
        // is passed so that MechanismContainer.getTileEntity can find the tile again, and SUCCESS
        // is returned in every case.
        if (!worldIn.field_72995_K) {
            TileEntity tileentity = worldIn.func_175625_s(pos);
            if (tileentity instanceof MechanismTileEntity) {
                if (((MechanismTileEntity) tileentity).hasGui()) {
                    NetworkHooks.openGui((ServerPlayerEntity) player, (MechanismTileEntity) tileentity, pos);
                }
            }
        }

        return ActionResultType.SUCCESS;
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        // Only ids registered in TILE_ACCESS get a tile, and createTileEntity below looks up the
        // same id, so the two must agree.
        return EMBlockRegistry.TILE_ACCESS.containsKey(id);
    }

    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return EMBlockRegistry.TILE_ACCESS.get(id).func_200968_a();
    }

    @Override
    public int getLightValue(BlockState state, IBlockReader world, BlockPos pos) {
        // An ACTIVE mechanism emits light level 13; an idle one emits none.
        return state.func_177229_b(ACTIVE) ? 13 : 0;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void func_180655_c(BlockState stateIn, World worldIn, BlockPos pos, Random rand) {
        if (stateIn.func_177229_b(ACTIVE)) {
            double x = pos.func_177958_n() + 0.5D;
            double y = pos.func_177956_o();
            double z = pos.func_177952_p() + 0.5D;

            // About one call in ten plays the sound.
            if (rand.nextDouble() < 0.1D) {
                worldIn.func_184134_a(x, y, z, SoundEvents.field_219619_am, SoundCategory.BLOCKS, 1.0F, 1.0F, false);
            }
            Direction direction = stateIn.func_177229_b(FACING);
            Direction.Axis axis = direction.func_176740_k();
            // Particles sit 0.52 from the center along the facing axis, just past the face at 0.5.
            // They spread up to 0.3 either way across the face and rise 0 to 9/16 above the base.
            // For example, with an X-axis facing whose func_82601_c() is 1, a particle appears at
            // x + 0.52 with z within ±0.3 of the center.
            double edge = 0.52D;
            double sideOffset = rand.nextDouble() * 0.6D - 0.3D;
            double xOffset = axis == Direction.Axis.X ? direction.func_82601_c() * edge : sideOffset;
            double yOffset = rand.nextDouble() * 9.0D / 16.0D;
            double zOffset = axis == Direction.Axis.Z ? direction.func_82599_e() * edge : sideOffset;
            worldIn.func_195594_a(ParticleTypes.field_197601_L, x + xOffset, y + yOffset, z + zOffset, 0.0D, 0.0D, 0.0D);


        }
    }
}
