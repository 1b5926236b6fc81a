/*
 * Registers with the Forge event bus on the client side only, handling no events.
 */
package mapc.common;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.common.Mod;

@SuppressWarnings("unused")
@Mod.EventBusSubscriber(value = Dist.CLIENT, modid = "lmnt", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ClientForgeEventHandler {

}
