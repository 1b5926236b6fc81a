/*
 * Adds a JSON reload listener on each resource reload. Every JSON file under the lmnt_formats data
 * folder is parsed with one shared Gson and handed to the format registry's scan as a map from
 * resource location to element.
 */
package mapc.common;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.Map;

import net.minecraft.client.resources.JsonReloadListener;
import net.minecraft.profiler.IProfiler;
import net.minecraft.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.AddReloadListenerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * 	Bridges forge events, during loading, to {@link EMFormatRegistry}
 * 
 * 	@see EMFormatRegistry
 */
@SuppressWarnings("unused")
@Mod.EventBusSubscriber(modid = Elements.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class CommonForgeHandler
{
	private static final Gson DESERIALIZER = new Gson();

	@SubscribeEvent
	public static void attachRecipes(AddReloadListenerEvent event)
	{
		event.addListener(new JsonReloadListener(DESERIALIZER, "lmnt_formats")
		{
			@Override
			protected void func_212853_a_(Map<ResourceLocation, JsonElement> objectIn, IResourceManager resourceManagerIn, IProfiler profilerIn)
			{
				// Receives the whole set of parsed files for this reload in a single call.
				Elements.REGISTRY.scanFormats(objectIn);
			}
		});
	}
}
