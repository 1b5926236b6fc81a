/*
 * Calls EMBlockRegistry setup once during common setup, subscribed on the mod event bus rather
 * than the Forge bus.
 */
package mapc.common;

import mapc.registry.EMBlockRegistry;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

/*
	Intended to apply non-threadsafe setup of Registries.
 */
@Mod.EventBusSubscriber(modid = Elements.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class CommonRegistryHandler
{
	@SubscribeEvent
	public static void commonSetup(final FMLCommonSetupEvent event)
	{
		EMBlockRegistry.setup(); // nonthreadsafe operation
	}
}
