// Stand-in for Forge 36 and Minecraft 1.16.5 (the loader): the server's data, read from data/ in each mod's resources
// and in each datapack folder, a later one overriding an earlier file of the same name.
package standin.loader;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

/**
 * A path is known only for a file that an earlier listResources call returned, so open has no path
 * for any other file, unlike the game's resource manager, which opens any file in its packs.
 */
public class DataPacks implements IResourceManager {
    private final List<Path> roots;
    private final Map<ResourceLocation, Path> found = new LinkedHashMap<>();

    public DataPacks(List<Path> roots) {
        this.roots = new ArrayList<>(roots);
    }

    @Override
    public Collection<ResourceLocation> listResources(String folder, String suffix) {
        List<ResourceLocation> files = new ArrayList<>();
        for (Path root : roots) {
            Path data = root.resolve("data");
            if (!Files.isDirectory(data)) continue;
            try (Stream<Path> namespaces = Files.list(data)) {
                for (Path namespace : namespaces.sorted().collect(Collectors.toList())) {
                    Path base = namespace.resolve(folder);
                    if (!Files.isDirectory(base)) continue;
                    try (Stream<Path> walk = Files.walk(base)) {
                        for (Path file : walk.filter(path -> path.toString().endsWith(suffix)).sorted().collect(Collectors.toList())) {
                            String name = namespace.getFileName().toString().replace("/", "");
                            ResourceLocation location = new ResourceLocation(name, folder + "/" + base.relativize(file).toString().replace('\\', '/'));
                            if (found.put(location, file) == null) files.add(location);
                        }
                    }
                }
            } catch (IOException exception) {
                throw new UncheckedIOException(exception);
            }
        }
        return files;
    }

    @Override
    public InputStream open(ResourceLocation file) throws IOException {
        return Files.newInputStream(found.get(file));
    }
}
