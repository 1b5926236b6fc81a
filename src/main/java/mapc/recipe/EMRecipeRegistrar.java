/*
 * Turns recipe-format JSON files into registered machine recipes. scanRecipes takes the reloaded
 * file map, hands each file's object and short name to applyFormatJson, and logs how many were
 * accepted. applyFormatJson checks the machine id and fits inputs and outputs to that machine's
 * slot counts. It resolves item ids through the Forge item registry, pads unused slots with empty
 * stacks, and passes the arrays, a per-output (amount, chance) list and a tick count to
 * RegistrationUtility.registerRecipe. Each failure goes through logParseError and makes the file
 * count as zero.
 */
package mapc.recipe;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mapc.common.Elements;
import mapc.registry.RegistrationUtility;
import mapc.registry.TypeHolder;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Tuple;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.logging.log4j.Level;

public class EMRecipeRegistrar {
    /**
     * Each file is parsed on its own, as an object; a rejected file is logged and skipped while the
     * others still load.
     */
    public static void scanRecipes(Map<ResourceLocation, JsonElement> jsonObjectMap) {
        int applied = 0;
        for(ResourceLocation location : jsonObjectMap.keySet()) {
            String resourcePath = location.func_110623_a();
            // Keeps the part after the last '/', so "sub/sand" gives "sand"; with no '/',
            // lastIndexOf is -1 and the whole path is kept.
            String filename = resourcePath.substring(resourcePath.lastIndexOf('/') + 1);
            // Each accepted file adds 1 and each rejected one adds 0.
            applied += applyFormatJson(jsonObjectMap.get(location).getAsJsonObject(), filename);
        }
        Elements.LOGGER.log(Level.INFO, "[lmnt/RECIPEFORMAT]: Loaded " + applied + " recipe formats");
    }

    /**
     * Error kinds whose only use is to choose the category text in logParseError.
     */
    private static final int ID = -1;
    private static final int INPUT = 0;
    private static final int OUTPUT = 1;

    private static int applyFormatJson(JsonObject formatDef, String fileName) {
        int id = JSONUtils.func_151203_m(formatDef, "machine");
        int index = 0;
        JsonArray inputs = JSONUtils.func_151214_t(formatDef, "inputs");
        int inputSize = inputs.size();
        JsonArray outputs = JSONUtils.func_151214_t(formatDef, "outputs");
        int outputSize = outputs.size();
        // each machine id has a fixed number of input and output slots
        switch (id) {
            case TypeHolder.CONCRETE_MIXER:
                // The slot count is forced to the machine layout; fewer entries are padded below,
                // and more reject the file.
                if (inputs.size() != 1) { inputSize = 1;}
                if (outputs.size() != 1) { outputSize = 1;}
                break;
            // Format takes two inputs. A single listed input leaves inputSize at 2 so slot 1 is
            // padded later, while three inputs get past this switch and are rejected by the check
            // below.
            case TypeHolder.FORMAT:
                if (inputs.size() != 2) { inputSize = 2;}
                if (outputs.size() != 1) { outputSize = 1;}
                break;
            default:
                logParseError(ID, "invalid ID for " + fileName + ".json");
                return 0;
        }
        if (inputs.size() > inputSize) {
            logParseError(INPUT, "more inputs than the machine has slots for " + fileName);
            return 0;
        }
        if (outputs.size() > outputSize) {
            logParseError(OUTPUT, "more outputs than the machine has slots for " + fileName);
            return 0;
        }
        // index counts filled slots, so array elements that are not objects are skipped without
        // taking a slot.
        ItemStack[] IN = new ItemStack[inputSize];
        ItemStack[] OUT = new ItemStack[outputSize];
        for(JsonElement scan : inputs) {
            if(scan.isJsonObject()) {
                JsonObject input = scan.getAsJsonObject();
                Item item = null;
                int itemAmt = 0;
                // The item id must be in the Forge item registry; an unknown id, or an entry
                // without "item", rejects the whole file.
                if(input.has("item")) {
                    ResourceLocation check = new ResourceLocation(JSONUtils.func_151200_h(input, "item"));
                    if(ForgeRegistries.ITEMS.containsKey(check)) {
                        item = ForgeRegistries.ITEMS.getValue(check);
                        // amount defaults to 1 and becomes the stack count the recipe demands in
                        // that slot.
                        if (input.has("amount")) {itemAmt = JSONUtils.func_151203_m(input, "amount");}
                        else { itemAmt = 1;}
                        IN[index] = new ItemStack(item, itemAmt);
                        index++;
                    }
                    else {
                        logParseError(INPUT, "no valid input items found for " + fileName);
                        return 0;
                    }
                }
                else {
                    logParseError(INPUT, "no valid input values found for " + fileName);
                    return 0;
                }
            }
        }
        index = 0;
        List<Tuple<Integer, Float>> OUT_MAP = new ArrayList<>();
        for(JsonElement scan : outputs) {
            if(scan.isJsonObject()) {
                JsonObject output = scan.getAsJsonObject();
                Item item = null;
                int itemAmt = 0; float itemChc = 0f;
                if(output.has("item")) {
                    ResourceLocation check = new ResourceLocation(JSONUtils.func_151200_h(output, "item"));
                    if(ForgeRegistries.ITEMS.containsKey(check)) {
                        item = ForgeRegistries.ITEMS.getValue(check);
                        if (output.has("amount")) {itemAmt = JSONUtils.func_151203_m(output, "amount");}
                        else { itemAmt = 1; }
                        // With the default chance of 1, every roll succeeds, so a default output
                        // gives exactly amount items.
                        if (output.has("chance")) { itemChc = JSONUtils.func_151217_k(output, "chance");}
                        else { itemChc = 1f;}
                        // The output stack keeps count 1; amount and chance go to OUT_MAP as the
                        // pair EMRecipe rolls from.
                        OUT[index] = new ItemStack(item);
                        OUT_MAP.add(new Tuple(itemAmt, itemChc));
                        index++;
                    }
                    else {
                        logParseError(OUTPUT, "no valid output items found for " + fileName);
                        return 0;
                    }
                }
                else {
                    logParseError(OUTPUT, "no valid output values found for " + fileName);
                    return 0;
                }
            }
        }
        // ticks defaults to 200; heat and data stay 0, since nothing here reads them from the
        // file.
        int ticks = 200, heat = 0, data = 0;
        if(formatDef.has("ticks")) {
            ticks = JSONUtils.func_151203_m(formatDef, "ticks");
        }

        // fill unused slots with empty stacks
        if(inputs.size() < inputSize) {
            for(int inindex = inputs.size(); inindex < inputSize; inindex++) {
                // These empty stacks become empty ingredients with a required count of 0 in
                // EMRecipe.
                IN[inindex] = new ItemStack(Items.field_190931_a, 0);
            }
        }

        if(outputs.size() < outputSize) {
            for(int outindex = outputs.size(); outindex < outputSize; outindex++) {
                OUT[outindex] = new ItemStack(Items.field_190931_a);
                // Pair (0, 0f) never rolls, so a padded output slot always yields 0 items and adds
                // nothing to the 64 limit check.
                OUT_MAP.add(new Tuple(0, 0f));
            }
        }

        // The machine id checked by the switch goes along with the padded arrays.
        RegistrationUtility.registerRecipe(IN, OUT, OUT_MAP, ticks, heat, data, id);

        return 1;
    }

    private static void logParseError(int error, String desc) {
        String log = "[lmnt/RECIPEFORMAT]: ";
        // Example: INPUT with "x" logs "[lmnt/RECIPEFORMAT]: Invalid format input: x"; a code
        // without a case adds no category text.
        switch (error) {
            case ID: log += "No format machine ID found"; break;
            case INPUT: log += "Invalid format input"; break;
            case OUTPUT: log += "Invalid format output"; break;
        }
        Elements.LOGGER.log(Level.WARN, log + ": " + desc);
    }
}
