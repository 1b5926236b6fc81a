/*
 * On the client setup event, binds each of the two container types held in EMBlockRegistry to a
 * factory that builds its screen from the container, player inventory and title. Opening either
 * container on the client then shows the matching screen. Both bindings run once per client setup,
 * followed by a debug log line.
 */
package mapc.common;

import mapc.objects.mechanisms.concretemixer.ConcreteMixerContainer;
import mapc.objects.mechanisms.concretemixer.ConcreteMixerScreen;
import mapc.objects.mechanisms.format.FormatContainer;
import mapc.objects.mechanisms.format.FormatScreen;
import mapc.registry.EMBlockRegistry;

import net.minecraft.client.gui.ScreenManager;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/*
	Intended to register Screen types to Containers.
 */
@Mod.EventBusSubscriber(value = Dist.CLIENT, modid = Elements.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClientRegistryHandler
{
	@SubscribeEvent
	public static void clientSetup(FMLClientSetupEvent event)
	{
		// The explicit factory cast fixes the container and screen type parameters for the lambda.
		ScreenManager.func_216911_a(EMBlockRegistry.CM_CONTAINER.get(), (ScreenManager.IScreenFactory<ConcreteMixerContainer, ConcreteMixerScreen>)
				(container, inventory, title) -> new ConcreteMixerScreen(container, inventory, title));
		ScreenManager.func_216911_a(EMBlockRegistry.FT_CONTAINER.get(), (ScreenManager.IScreenFactory<FormatContainer, FormatScreen>)
				(container, inventory, title) -> new FormatScreen(container, inventory, title));
		Elements.LOGGER.debug("Registered ContainerType Screens");
	}
}
