// Stand-in for Minecraft 1.16.5: typed getters on JSON objects that throw JsonSyntaxException for a missing or
// wrong-typed member.
package net.minecraft.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class JSONUtils {
    public static String func_151200_h(JsonObject json, String member) {
        JsonElement element = member(json, member, "a string");
        if (element.isJsonPrimitive()) return element.getAsString();
        throw wrongType(member, "a string", element);
    }

    public static int func_151203_m(JsonObject json, String member) {
        JsonElement element = member(json, member, "a Int");
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isNumber()) return element.getAsInt();
        throw wrongType(member, "a Int", element);
    }

    public static float func_151217_k(JsonObject json, String member) {
        JsonElement element = member(json, member, "a Float");
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isNumber()) return element.getAsFloat();
        throw wrongType(member, "a Float", element);
    }

    public static JsonArray func_151214_t(JsonObject json, String member) {
        JsonElement element = member(json, member, "a JsonArray");
        if (element.isJsonArray()) return element.getAsJsonArray();
        throw wrongType(member, "a JsonArray", element);
    }

    private static JsonElement member(JsonObject json, String member, String expected) {
        if (!json.has(member)) throw new JsonSyntaxException("Missing " + member + ", expected to find " + expected);
        return json.get(member);
    }

    /**
     * The message shows the whole element, while Minecraft's shortens it and names its kind, as in
     * "an array (...)".
     */
    private static JsonSyntaxException wrongType(String member, String expected, JsonElement element) {
        return new JsonSyntaxException("Expected " + member + " to be " + expected + ", was " + element);
    }
}
