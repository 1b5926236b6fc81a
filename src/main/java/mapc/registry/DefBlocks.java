/*
 * Declares block entries in the "lmnt" namespace whose suppliers run only once BLOCKS is
 * registered with the mod event bus and the block registry event fires; calling get() on a
 * RegistryObject before that fails. DefTileEntityTypes reads both mechanism entries this way.
 */
package mapc.registry;

import mapc.objects.mechanisms.core.Mechanism;
import mapc.recipe.EMFormatRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class DefBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "lmnt");

    /**
     * Breaking it needs a pickaxe of harvest level 2 or higher, the same level the machines pass
     * to createBlockProperty.
     */
    public static final RegistryObject<Block> STEEL_BLOCK = BLOCKS.register("steel_block", () -> new Block(Block.Properties.func_200945_a(Material.field_151573_f).func_200948_a(5.0F, 6.0F).harvestTool(ToolType.PICKAXE).harvestLevel(2)));
    /**
     * Both machines share the Mechanism class, and the EMFormatRegistry id passed here is the only
     * thing telling them apart.
     */
    public static final RegistryObject<Mechanism> CONCRETE_MIXER = BLOCKS.register("concrete_mixer", () -> new Mechanism(RegistrationUtility.createBlockProperty(Material.field_151573_f, 2, 4.5F, 6.0F, ToolType.PICKAXE), EMFormatRegistry.CONCRETE_MIXER));
    /**
     * Takes the same property arguments as the mixer, so both machines break alike.
     */
    public static final RegistryObject<Mechanism> FORMAT = BLOCKS.register("format", () -> new Mechanism(RegistrationUtility.createBlockProperty(Material.field_151573_f, 2, 4.5F, 6.0F, ToolType.PICKAXE), EMFormatRegistry.FORMAT));
}
