/*
 * Loads recipe-like formats from JSON objects into sets grouped by each format's identifier
 * string. scanFormats walks the given map and passes each object to applyFormatJson. That method
 * checks the identifier through the subclass, builds a blank format, fills inputs then outputs via
 * applyIO, and lets the subclass read extra properties before storing the format. Subclasses
 * supply validation, blank instances and property extraction; the constructor's identifier only
 * prefixes log lines.
 */
package pluton.format;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class AbstractFormatRegistry<F extends AbstractFormat> {
	
	protected final static Logger LOGGER = LogManager.getLogger();
	
	/**
	 * Keyed by the identifier read from each JSON object, not by the registry's own identifier.
	 */
	protected final Map<String, Set<F>> FORMATS = new HashMap<>();
	
	protected static final String IDENTIFIER = "identifier";
	
	protected static final String INPUTS = "inputs";
	
	protected static final String OUTPUTS = "outputs";
	
	protected static final String ITEM = "item";
	
	protected static final String AMOUNT = "amount";
	
	protected static final String CHANCE = "chance";
	
	private final String identifier;
	
	protected abstract boolean validateIdentifier(String identifier);
	
	protected abstract F blankFormat();
	
	protected AbstractFormatRegistry(String identifier) {
		this.identifier = identifier;
	}
	
	protected abstract void extractProperties(F recipe, JsonObject formatDef);
	
	public void scanFormats(Map<ResourceLocation, JsonElement> jsonObjectMap) {
		jsonObjectMap.keySet().forEach(domainAwareID -> {
			String resourcePath = domainAwareID.func_110623_a();
			// The text after the last '/' of resourcePath serves only as the name in warnings.
			// getAsJsonObject throws on a non-object element, and applyFormatJson's catch does not
			// cover that.
			String filename = resourcePath.substring(resourcePath.lastIndexOf('/') + 1);
			applyFormatJson(jsonObjectMap.get(domainAwareID).getAsJsonObject(), filename);
		});
		FORMATS.forEach((identifier, set) -> log("Loaded " + set.size() + " formats for entry '" + identifier + "'"));
		log("Finalized format loading");
	}
	
	private void log(String message) {
		this.log(Level.INFO, message);
	}
	
	private void log(Level level, String message) {
		// A registry built with "machine" logs lines as "[machine/FORMAT]: ...".
		LOGGER.log(level, "[" + this.identifier + "/FORMAT]: " + message);
	}
	
	protected void applyFormatJson(JsonObject formatDef, String fileName) {
		try {
			
			String identifier = JSONUtils.func_151200_h(formatDef, IDENTIFIER);
			// A rejected identifier ends processing with a warning before any format object is
			// created.
			if (!validateIdentifier(identifier)) {
				log(Level.WARN, "Invalid format identifier: " + identifier + " in: " + fileName);
				return;
			}
			
			JsonArray inputs = JSONUtils.func_151214_t(formatDef, INPUTS);
			JsonArray outputs = JSONUtils.func_151214_t(formatDef, OUTPUTS);

			F recipe = this.blankFormat();
			
			this.applyIO(recipe, inputs, true);
			this.applyIO(recipe, outputs, false);
			extractProperties(recipe, formatDef);
			
			// Storing comes last, so a JsonSyntaxException from any earlier step, including one
			// rethrown by applyIO, leaves FORMATS without this format.
			if (!FORMATS.containsKey(identifier)) FORMATS.put(identifier, new HashSet<>());
			
			FORMATS.get(identifier).add(recipe);
			
			
			
		}
		catch (JsonSyntaxException j) {
			log(Level.WARN, "Skipping malformed format '" + fileName + "'");
			j.printStackTrace();
		}
	}
	
	/**
	 * Non-object entries are ignored. A syntax error inside an entry is passed on, so the caller
	 * skips the whole format.
	 */
	protected void applyIO(F recipe, JsonArray content, boolean input) {
		try {
			
			for (JsonElement entry : content) {
				
				if (entry.isJsonObject()) {
					
					JsonObject entryObj = entry.getAsJsonObject();
					Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(JSONUtils.func_151200_h(entryObj, ITEM)));
					
					// A missing amount or chance defaults to 1, so {"item": "x:y"} becomes one
					// item at chance 1. The chance is ignored for inputs, and outputs always go
					// through the two-argument appendOutput.
					int amount = 1;
					double chance = 1;
					
					if (entryObj.has(AMOUNT)) amount = JSONUtils.func_151203_m(entryObj, AMOUNT);
					if (entryObj.has(CHANCE)) chance = JSONUtils.func_151217_k(entryObj, CHANCE);
					
					ItemStack stack = new ItemStack(item, amount);
					
					if (input) recipe.appendInput(stack);
					else recipe.appendOutput(stack, chance);
					
				}
				
			}
			
		}
		catch (JsonSyntaxException s) {
			throw s;
		}
	}
	

}
