// Stand-in for Minecraft 1.16.5: reads every data/<namespace>/<folder>/**.json, keyed namespace:path below the folder
// without ".json"; a file that does not parse is logged and left out.
package net.minecraft.client.resources;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class JsonReloadListener extends ReloadListener<Map<ResourceLocation, JsonElement>> {
    private static final Logger LOGGER = LogManager.getLogger();
    private final Gson gson;
    private final String folder;

    public JsonReloadListener(Gson gson, String folder) {
        this.gson = gson;
        this.folder = folder;
    }

    @Override
    protected Map<ResourceLocation, JsonElement> prepare(IResourceManager resourceManager) {
        Map<ResourceLocation, JsonElement> parsed = new HashMap<>();
        for (ResourceLocation file : resourceManager.listResources(folder, ".json")) {
            String path = file.func_110623_a();
            ResourceLocation id = new ResourceLocation(file.getNamespace(), path.substring(folder.length() + 1, path.length() - 5));
            try (Reader reader = new InputStreamReader(resourceManager.open(file), StandardCharsets.UTF_8)) {
                JsonElement element = gson.fromJson(reader, JsonElement.class);
                // A null element is skipped silently here, and a duplicate id overwrites the
                // earlier entry; the game's listener logs the null case and throws
                // IllegalStateException on a duplicate.
                if (element != null) parsed.put(id, element);
            } catch (IOException | JsonParseException exception) {
                LOGGER.error("Couldn't parse data file {} from {}", id, file, exception);
            }
        }
        return parsed;
    }
}
