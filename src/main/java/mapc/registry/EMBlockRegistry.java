package mapc.registry;

import java.util.HashMap;
import java.util.Map;

import mapc.objects.mechanisms.concretemixer.ConcreteMixerContainer;
import mapc.objects.mechanisms.concretemixer.ConcreteMixerTileEntity;
import mapc.objects.mechanisms.core.Mechanism;
import mapc.objects.mechanisms.format.FormatContainer;
import mapc.objects.mechanisms.format.FormatTileEntity;
import mapc.recipe.EMFormatRegistry;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Declares the mod's blocks, tile entity types and container types through three deferred
 * registers under "lmnt". Each machine gets a block, tile type and container type under the same
 * identifier strings EMFormatRegistry validates, and a plain steel block sits alongside.
 * initialize must attach the registers to the mod event bus before registry events fire. setup
 * runs afterwards, once RegistryObject.get() can resolve, to fill TILE_ACCESS. itemize, subscribed
 * on the mod bus, creates a block item for every registered block during item registration.
 */
@Mod.EventBusSubscriber(modid = "lmnt", bus = Mod.EventBusSubscriber.Bus.MOD)
public class EMBlockRegistry {

    public static final DeferredRegister<Block> EM_REGISTER = DeferredRegister.create(ForgeRegistries.BLOCKS, "lmnt");
    public static final DeferredRegister<TileEntityType<?>> TILES = DeferredRegister.create(ForgeRegistries.TILE_ENTITIES, "lmnt");
    public static final DeferredRegister<ContainerType<?>> CONTAINERS = DeferredRegister.create(ForgeRegistries.CONTAINERS, "lmnt");


    // concrete mixer

    public static final Mechanism concreteMixer = new Mechanism(RegistrationUtility.createBlockProperty(Material.field_151573_f, 2, 4.5f, 6.0f, ToolType.PICKAXE), EMFormatRegistry.CONCRETE_MIXER);
    /**
     * The supplier returns the Mechanism built when the class loads. That same instance is the
     * registered block, the one valid block of the tile type below, and the creative tab icon in
     * EMItemRegistry.
     */
    public static final RegistryObject<Block> CONCRETE_MIXER = EM_REGISTER.register(EMFormatRegistry.CONCRETE_MIXER, () -> concreteMixer);
    public static final RegistryObject<TileEntityType<ConcreteMixerTileEntity>> CM_TILE = TILES.register(EMFormatRegistry.CONCRETE_MIXER, () -> TileEntityType.Builder.func_223042_a(ConcreteMixerTileEntity::new, concreteMixer).func_206865_a(null));
    public static final RegistryObject<ContainerType<ConcreteMixerContainer>> CM_CONTAINER = CONTAINERS.register(EMFormatRegistry.CONCRETE_MIXER, () -> IForgeContainerType.create(ConcreteMixerContainer::new));

    // format

    public static final Mechanism format = new Mechanism(RegistrationUtility.createBlockProperty(Material.field_151573_f, 2, 4.5f, 6.0f, ToolType.PICKAXE), EMFormatRegistry.FORMAT);
    public static final RegistryObject<Block> FORMAT = EM_REGISTER.register(EMFormatRegistry.FORMAT, () -> format);
    public static final RegistryObject<TileEntityType<FormatTileEntity>> FT_TILE = TILES.register(EMFormatRegistry.FORMAT, () -> TileEntityType.Builder.func_223042_a(FormatTileEntity::new, format).func_206865_a(null));
    /**
     * IForgeContainerType.create takes the buffer-reading constructor of FormatContainer, which
     * reads the tile entity from the packet data.
     */
    public static final RegistryObject<ContainerType<FormatContainer>> FT_CONTAINER = CONTAINERS.register(EMFormatRegistry.FORMAT, () -> IForgeContainerType.create(FormatContainer::new));

    // vanilla

    public static final RegistryObject<Block> STEEL_BLOCK = EM_REGISTER.register("steel_block", () -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200948_a(5.0f, 6.0f).harvestTool(ToolType.PICKAXE).harvestLevel(2)));

    /**
     * Raw map from machine identifier to tile type; it stays empty until setup runs.
     */
    public static final Map<String, TileEntityType> TILE_ACCESS = new HashMap<>();

    // registration

    public static void initialize(IEventBus modEventBus) {
        // Attaching each register to the bus is what lets it add its entries when the matching
        // registry event fires; without it every RegistryObject here stays unresolved.
        EM_REGISTER.register(modEventBus);
        CONTAINERS.register(modEventBus);
        TILES.register(modEventBus);
    }

    public static void setup() {
        // Calling this before block and tile registration completes makes get() throw.
        TILE_ACCESS.put(EMFormatRegistry.CONCRETE_MIXER, CM_TILE.get());
        TILE_ACCESS.put(EMFormatRegistry.FORMAT, FT_TILE.get());
    }

    @SubscribeEvent
    public static void itemize(RegistryEvent.Register<Item> itemRegistryEvent) {
        IForgeRegistry<Item> registry = itemRegistryEvent.getRegistry();
        // Item registration follows block registration, so each entry already resolves here. Every
        // block in EM_REGISTER, the steel block included, gets a BlockItem in groupStruct named
        // after the block.
        EM_REGISTER.getEntries().forEach(entry -> createBlockItem(registry, entry.get(), EMItemRegistry.groupStruct));
    }

    public static void createBlockItem(IForgeRegistry<Item> registry, Block block, ItemGroup itemGroup) {
        BlockItem blockItem = new BlockItem(block, new Item.Properties().func_200916_a(itemGroup));
        register(registry, block.getRegistryName(), blockItem);
    }

    private static <T extends IForgeRegistryEntry<T>> T register(IForgeRegistry<T> registry, ResourceLocation registryKey, T entry) {
        // The name has to be set before register, which uses it as the entry's key.
        entry.setRegistryName(registryKey);
        registry.register(entry);
        return entry;
    }
}
