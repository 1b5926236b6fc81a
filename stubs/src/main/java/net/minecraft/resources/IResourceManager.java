// Stand-in for Minecraft 1.16.5: the server's data files.
package net.minecraft.resources;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;

import net.minecraft.util.ResourceLocation;

public interface IResourceManager {
    // Every file under data/<namespace>/<folder>/ ending in suffix, as namespace:folder/path.
    Collection<ResourceLocation> listResources(String folder, String suffix);

    InputStream open(ResourceLocation file) throws IOException;
}
