/*
 * Checks how machine format files are read: the shipped formats through the registry filled at
 * load, a fresh EMFormatRegistry fed from a temporary data pack through a JsonReloadListener, and
 * older numbered recipe files reloaded through ModLoader into the static EMRecipeHolder lists.
 */
package mapc.recipe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import mapc.TestGame;
import mapc.common.Elements;

import net.minecraft.client.resources.JsonReloadListener;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.profiler.IProfiler;
import net.minecraft.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import pluton.format.MachineFormat;
import standin.loader.DataPacks;
import standin.loader.ModLoader;

class FormatLoadingTest {
    @Test
    void theShippedFormatsLoadWithTheirTicks() {
        TestGame.start();
        Set<MachineFormat> mixer = Elements.REGISTRY.accessFormatSet(EMFormatRegistry.CONCRETE_MIXER);
        assertEquals(1, mixer.size());
        MachineFormat format = mixer.iterator().next();
        // The shipped mixer format declares 200 ticks and matches a single stack of one powder.
        assertEquals(200, format.integralContainer().get(MachineFormat.TICK));
        assertTrue(format.matches(Collections.singletonList(new ItemStack(item("white_concrete_powder"), 1))));
        assertEquals(1, Elements.REGISTRY.accessFormatSet(EMFormatRegistry.FORMAT).size());
    }

    @Test
    void unknownIdentifiersAndMalformedFilesAreSkippedAndTicksDefaultTo200(@TempDir Path pack) throws IOException {
        TestGame.start();
        // The four files hold an unknown identifier, a format with no inputs, one whose amount is
        // the text 'two', and a valid mixer format with no ticks field.
        write(pack, "lmnt_formats/smelter", "{'identifier': 'smelter', 'inputs': [{'item': 'stone'}], 'outputs': [{'item': 'stone'}]}");
        write(pack, "lmnt_formats/empty", "{'identifier': 'format', 'outputs': [{'item': 'stone'}]}");
        write(pack, "lmnt_formats/amount", "{'identifier': 'format', 'inputs': [{'item': 'stone', 'amount': 'two'}], 'outputs': [{'item': 'stone'}]}");
        write(pack, "lmnt_formats/plain", "{'identifier': 'concrete_mixer', 'inputs': [{'item': 'stone'}], 'outputs': [{'item': 'obsidian'}]}");
        // A fresh registry rather than Elements.REGISTRY, so only the four files above can fill
        // it.
        EMFormatRegistry registry = new EMFormatRegistry();
        // Reads the "lmnt_formats" folder of the pack and hands the parsed files to scanFormats on
        // the fresh registry.
        new JsonReloadListener(new Gson(), "lmnt_formats") {
            @Override
            protected void func_212853_a_(Map<ResourceLocation, JsonElement> files, IResourceManager manager, IProfiler profiler) {
                registry.scanFormats(files);
            }
        }.reload(new DataPacks(Collections.singletonList(pack)));
        assertNull(registry.accessFormatSet("smelter"));
        // Both format files were rejected, and no empty set is left behind for their identifier;
        // only the plain file survives, with the default 200 ticks.
        assertNull(registry.accessFormatSet(EMFormatRegistry.FORMAT));
        assertEquals(200, registry.accessFormatSet(EMFormatRegistry.CONCRETE_MIXER).iterator().next().integralContainer().get(MachineFormat.TICK));
    }

    @Test
    void olderRecipeFilesLandInTheListOfTheirMachine(@TempDir Path pack) throws IOException {
        TestGame.start();
        // Machine number 0 lands in the mixer list and 7 matches neither list; the last two files
        // add an extra input and an extra output.
        write(pack, "formats/mix", "{'machine': 0, 'inputs': [{'item': 'white_concrete_powder', 'amount': 2}], 'outputs': [{'item': 'white_concrete', 'amount': 3}]}");
        write(pack, "formats/odd", "{'machine': 7, 'inputs': [{'item': 'stone'}], 'outputs': [{'item': 'stone'}]}");
        write(pack, "formats/inputs", "{'machine': 0, 'inputs': [{'item': 'stone'}, {'item': 'coal'}], 'outputs': [{'item': 'stone'}]}");
        write(pack, "formats/outputs", "{'machine': 1, 'inputs': [{'item': 'stone'}], 'outputs': [{'item': 'stone'}, {'item': 'coal'}]}");
        // The holder lists are static and were already filled by start, so the test compares sizes
        // before and after the reload.
        int mixers = EMRecipeHolder.CONCRETE_MIXER_RECIPES.size();
        int formats = EMRecipeHolder.FORMAT_RECIPES.size();
        ModLoader.reloadData(new DataPacks(Collections.singletonList(pack)));
        // Only mix is accepted; the other three files add nothing to either list.
        assertEquals(mixers + 1, EMRecipeHolder.CONCRETE_MIXER_RECIPES.size());
        assertEquals(formats, EMRecipeHolder.FORMAT_RECIPES.size());
        EMRecipe recipe = EMRecipeHolder.CONCRETE_MIXER_RECIPES.get(mixers);
        assertEquals(200, recipe.ticks());
        assertTrue(recipe.matches(new ItemStack[] { new ItemStack(item("white_concrete_powder"), 2) }));
        // The recipe makes 3 concrete, so 61 + 3 = 64 still fits one stack while 62 + 3 = 65 does
        // not.
        assertTrue(recipe.outputStacks(new ItemStack[] { new ItemStack(item("white_concrete"), 61) }));
        assertFalse(recipe.outputStacks(new ItemStack[] { new ItemStack(item("white_concrete"), 62) }));
    }

    private static void write(Path pack, String file, String json) throws IOException {
        // Files go under data/test/, and single quotes become double quotes so the JSON can sit in
        // Java strings without escaping.
        Path path = pack.resolve("data/test/" + file + ".json");
        Files.createDirectories(path.getParent());
        Files.write(path, json.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
    }

    private static Item item(String name) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation(name));
    }
}
