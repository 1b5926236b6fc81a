/*
 * Registers items and fills lookup tables on the mod event bus. registerItems builds a block item
 * for every block entry in DefBlocks. commonSetup later stores each machine's container type and
 * tile entity type in the TypeHolder maps. Those maps are keyed by the same machine ids that
 * recipe files give under "machine".
 */
package mapc.common;

import mapc.registry.DefBlocks;
import mapc.registry.DefContainerTypes;
import mapc.registry.DefTileEntityTypes;
import mapc.registry.EMItemRegistry;
import mapc.registry.RegistrationUtility;
import mapc.registry.TypeHolder;

import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.IForgeRegistry;

import org.apache.logging.log4j.Level;

@Mod.EventBusSubscriber(modid = "lmnt", bus = Mod.EventBusSubscriber.Bus.MOD)
public class CommonModEventHandler {
    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> itemRegistryEvent) {
        IForgeRegistry<Item> registry = itemRegistryEvent.getRegistry();
        // Every block in DefBlocks gets a block item in the group from EMItemRegistry, so new blocks
        // need no separate item entry.
        DefBlocks.BLOCKS.getEntries().stream().map(RegistryObject::get)
                .forEach(block -> RegistrationUtility.createBlockItem(registry, block, EMItemRegistry.groupStruct));
        Elements.LOGGER.log(Level.INFO, "created BlockItems");

    }

    /**
     * Common setup runs after the registry events, so each .get() here resolves an entry that is
     * already registered. Each machine id needs both a container type and a tile entity type, so
     * add both puts for a new machine.
     */
    @SubscribeEvent
    public static void commonSetup(FMLCommonSetupEvent event) {
        TypeHolder.CONTAINER_TYPES.put(TypeHolder.CONCRETE_MIXER, DefContainerTypes.CONCRETE_MIXER.get());
        TypeHolder.TILE_ENTITY_TYPES.put(TypeHolder.CONCRETE_MIXER, DefTileEntityTypes.CONCRETE_MIXER.get());
        TypeHolder.CONTAINER_TYPES.put(TypeHolder.FORMAT, DefContainerTypes.FORMAT.get());
        TypeHolder.TILE_ENTITY_TYPES.put(TypeHolder.FORMAT, DefTileEntityTypes.FORMAT.get());
    }

}
