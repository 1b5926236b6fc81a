package mapc.common;

import mapc.objects.mechanisms.concretemixer.ConcreteMixerContainer;
import mapc.objects.mechanisms.concretemixer.ConcreteMixerScreen;
import mapc.objects.mechanisms.format.FormatContainer;
import mapc.objects.mechanisms.format.FormatScreen;
import mapc.registry.DefContainerTypes;

import net.minecraft.client.gui.ScreenManager;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * This is no longer subscribed: ClientRegistryHandler registers the same screens, and the game takes
 * one factory per container type.
 */
@SuppressWarnings("unused")
public class ClientModEventHandler {
    @SubscribeEvent
    public static void clientSetup(FMLClientSetupEvent event) {
        // Each factory's cast names the container class paired with that type, so each type and
        // cast pair must stay matched.
        ScreenManager.func_216911_a(DefContainerTypes.CONCRETE_MIXER.get(), (ScreenManager.IScreenFactory<ConcreteMixerContainer, ConcreteMixerScreen>)
                (container, inventory, title) -> new ConcreteMixerScreen(container, inventory, title));
        ScreenManager.func_216911_a(DefContainerTypes.FORMAT.get(), (ScreenManager.IScreenFactory<FormatContainer, FormatScreen>)
                (container, inventory, title) -> new FormatScreen(container, inventory, title));
        Elements.LOGGER.debug("Registered ContainerType Screens");

    }
}
