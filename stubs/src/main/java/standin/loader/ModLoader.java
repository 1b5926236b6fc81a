// Stand-in for Forge 36 (the loader): what Forge does to load the mods on the classpath. It finds each through its
// META-INF/mods.toml, constructs its @Mod class, subscribes its @Mod.EventBusSubscriber classes (as a client with its
// integrated server, so on both sides), then fires the registry events, the setup events and the server's start with
// its data load.
package standin.loader;

import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.item.Items;
import net.minecraft.resources.IFutureReloadListener;
import net.minecraft.util.text.LanguageMap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AddReloadListenerEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class ModLoader {
    private static final Logger LOGGER = LogManager.getLogger();
    private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
    private static final List<Path> MOD_ROOTS = new ArrayList<>();
    private static final List<IEventBus> MOD_BUSES = new ArrayList<>();
    private static boolean loaded;

    private ModLoader() {
    }

    // Loads the game and its mods once; later calls do nothing.
    public static synchronized void load(List<Path> datapacks) throws Exception {
        if (loaded) return;
        loaded = true;
        LOGGER.info("Loading Minecraft 1.16.5 stand-in with Forge 36 stand-in");
        // The vanilla blocks and items register themselves as their classes load, before any mod.
        Objects.requireNonNull(Items.field_190931_a);
        List<String> namespaces = new ArrayList<>(Collections.singletonList("minecraft"));
        Enumeration<URL> tomls = ModLoader.class.getClassLoader().getResources("META-INF/mods.toml");
        while (tomls.hasMoreElements()) {
            URL toml = tomls.nextElement();
            Path root = rootOf(toml);
            MOD_ROOTS.add(root);
            // Unlike Forge, which reads only the [[mods]] entries, this takes every modId
            // assignment in the text, so dependency entries and commented lines also count as mods
            // here.
            Matcher matcher = MOD_ID.matcher(new String(Files.readAllBytes(root.resolve("META-INF/mods.toml")), StandardCharsets.UTF_8));
            while (matcher.find()) {
                namespaces.add(matcher.group(1));
                construct(matcher.group(1), root);
            }
        }
        LanguageMap.load(namespaces);
        // Forge fires each registry's event to every mod before moving to the next registry, so
        // all blocks exist before any item; here each mod gets all four events before the next mod
        // gets any.
        for (IEventBus bus : MOD_BUSES) {
            bus.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
            bus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
            bus.post(new RegistryEvent.Register<>(ForgeRegistries.TILE_ENTITIES));
            bus.post(new RegistryEvent.Register<>(ForgeRegistries.CONTAINERS));
        }
        MOD_BUSES.forEach(bus -> bus.post(new FMLCommonSetupEvent()));
        MOD_BUSES.forEach(bus -> bus.post(new FMLClientSetupEvent()));
        List<Path> packs = new ArrayList<>(MOD_ROOTS);
        packs.addAll(datapacks);
        reloadData(new DataPacks(packs));
        MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent());
        LOGGER.info("Server started");
    }

    // A data load, as at the server's start: the listeners that AddReloadListenerEvent collects read the given data.
    public static void reloadData(DataPacks data) {
        AddReloadListenerEvent event = new AddReloadListenerEvent();
        MinecraftForge.EVENT_BUS.post(event);
        for (IFutureReloadListener listener : event.getListeners()) listener.reload(data);
    }

    private static void construct(String modId, Path root) throws Exception {
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (String file : files.map(path -> root.relativize(path).toString()).filter(name -> name.endsWith(".class")).sorted().collect(Collectors.toList())) {
                classes.add(Class.forName(file.substring(0, file.length() - 6).replace('/', '.'), false, ModLoader.class.getClassLoader()));
            }
        }
        IEventBus modBus = new EventBus();
        MOD_BUSES.add(modBus);
        FMLJavaModLoadingContext.setActive(modBus);
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) {
                LOGGER.info("Constructing mod {} ({})", modId, type.getName());
                type.getConstructor().newInstance();
            }
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && (subscriber.modid().isEmpty() || subscriber.modid().equals(modId)) && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
    }

    private static Path rootOf(URL toml) throws IOException, URISyntaxException {
        if ("jar".equals(toml.getProtocol())) {
            Path jar = Paths.get(((JarURLConnection) toml.openConnection()).getJarFileURL().toURI());
            return FileSystems.newFileSystem(jar, (ClassLoader) null).getPath("/");
        }
        return Paths.get(toml.toURI()).getParent().getParent();
    }
}
