/*
 * Reads integer members from a JsonObject through JSONUtils.func_151203_m. extractInteger throws
 * JsonParseException when the member is absent; extractIntegerOrDefault returns the given default
 * instead.
 */
package pluton.utility;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import net.minecraft.util.JSONUtils;

public class UtilityJSON 
{
	public static int extractInteger(JsonObject source, String identifier)
	{
		if(source.has(identifier))
			return JSONUtils.func_151203_m(source, identifier);
		else
			throw new JsonParseException("Source object does not contain identifier: " + identifier);
	}
	
	public static int extractIntegerOrDefault(JsonObject source, String identifier, int defaultValue)
	{
		if(source.has(identifier))
			return JSONUtils.func_151203_m(source, identifier);
		return defaultValue;
	}
}
