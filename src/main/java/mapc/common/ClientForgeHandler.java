package mapc.common;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.common.Mod;

/**
 * 	Client-side events on the Forge bus.
 */
@Mod.EventBusSubscriber(value = Dist.CLIENT, modid = Elements.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
@SuppressWarnings("unused")
public class ClientForgeHandler
{}
