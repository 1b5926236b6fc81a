/*
 * Binds each machine's tile entity factory to the one block it may belong to. The get() calls on
 * DefBlocks sit inside the suppliers, which works because the tile entity registry event fires
 * after blocks are registered; calling them when the class loads would fail.
 */
package mapc.registry;

import mapc.objects.mechanisms.concretemixer.ConcreteMixerTileEntity;
import mapc.objects.mechanisms.format.FormatTileEntity;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class DefTileEntityTypes {
    public static final DeferredRegister<TileEntityType<?>> TILE_ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.TILE_ENTITIES, "lmnt");

    public static final RegistryObject<TileEntityType<ConcreteMixerTileEntity>> CONCRETE_MIXER = TILE_ENTITY_TYPES.register("concrete_mixer", () -> TileEntityType.Builder.func_223042_a(ConcreteMixerTileEntity::new, new Block[]{DefBlocks.CONCRETE_MIXER.get()}).func_206865_a(null));
    public static final RegistryObject<TileEntityType<FormatTileEntity>> FORMAT = TILE_ENTITY_TYPES.register("format", () -> TileEntityType.Builder.func_223042_a(FormatTileEntity::new, new Block[]{DefBlocks.FORMAT.get()}).func_206865_a(null));
}
