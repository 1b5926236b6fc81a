package mapc.common;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.Map;

import mapc.recipe.EMRecipeRegistrar;

import net.minecraft.client.resources.JsonReloadListener;
import net.minecraft.profiler.IProfiler;
import net.minecraft.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.AddReloadListenerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;

@SuppressWarnings("unused")
@Mod.EventBusSubscriber(modid = "lmnt", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class CommonForgeEventHandler {
    /**
     * This handler is empty; the server work happens in the reload listener handler below.
     */
    @SubscribeEvent
    public static void onServerStarting(FMLServerStartingEvent event) {

    }

    /**
     * One Gson instance is shared by the reload listener.
     */
    private static Gson DESERIALIZER = new Gson();

    /**
     * This runs before the server starts, so the listener is attached in time for the first data
     * load.
     */
    @SubscribeEvent
    public static void attachRecipes(AddReloadListenerEvent event) {
        // reads the recipe format json files from the "formats" data folder on every reload
        event.addListener(new JsonReloadListener(DESERIALIZER, "formats") {
            @Override
            protected void func_212853_a_(Map<ResourceLocation, JsonElement> objectIn, IResourceManager resourceManagerIn, IProfiler profilerIn) {
                // The map is keyed by resource location, with one parsed json per file in the
                // formats folder.
                EMRecipeRegistrar.scanRecipes(objectIn);
            }
        });
    }
}
