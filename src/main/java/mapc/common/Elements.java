package mapc.common;

import mapc.recipe.EMFormatRegistry;
import mapc.registry.EMBlockRegistry;
import mapc.registry.EMItemRegistry;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 *	This is the main class for L.M.N.T
 */
@Mod(Elements.MODID)
public class Elements
{
	// The value here should match an entry in the META-INF/mods.toml file
	public static final String MODID = "lmnt";
	/**
	 * Logger named after this class and shared by the other handlers.
	 */
	public static final Logger LOGGER = LogManager.getLogger();

	// Access to this registry, and its components, requires the format recipes to be loaded
	public static final EMFormatRegistry REGISTRY = new EMFormatRegistry();

	/**
	 * The deferred registries must be attached here, before the mod bus fires its registry events.
	 * Otherwise their entries are never registered.
	 */
	public Elements()
	{
		// Register the deferred registries: Items, Blocks, 
		IEventBus eventBus = FMLJavaModLoadingContext.get().getModEventBus();
		EMItemRegistry.ITEMS.register(eventBus);
		EMBlockRegistry.initialize(eventBus);
		// Only instance methods on this class marked with @SubscribeEvent are picked up by this
		// registration.
		MinecraftForge.EVENT_BUS.register(this);
	}
}
