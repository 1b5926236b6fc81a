// Stand-in for Forge 36: fired on the Forge bus once the server's data is loaded.
package net.minecraftforge.fml.event.server;

import net.minecraftforge.eventbus.api.Event;

public class FMLServerStartingEvent extends Event {
}
