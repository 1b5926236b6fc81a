// Stand-in for Minecraft 1.16.5: the en_us translations, read from assets/<namespace>/lang/en_us.json on the classpath;
// a key without a translation reads as itself.
package net.minecraft.util.text;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

public class LanguageMap {
    private static final Map<String, String> TRANSLATIONS = new HashMap<>();

    public static void load(Collection<String> namespaces) throws IOException {
        for (String namespace : namespaces) {
            Enumeration<URL> files = LanguageMap.class.getClassLoader().getResources("assets/" + namespace + "/lang/en_us.json");
            while (files.hasMoreElements()) {
                try (Reader reader = new InputStreamReader(files.nextElement().openStream(), StandardCharsets.UTF_8)) {
                    // Values are kept as written, while Minecraft's loader rewrites %d and %f
                    // specifiers as %s.
                    new Gson().fromJson(reader, JsonObject.class).entrySet()
                            .forEach(entry -> TRANSLATIONS.put(entry.getKey(), entry.getValue().getAsString()));
                }
            }
        }
    }

    public static String translate(String key) {
        return TRANSLATIONS.getOrDefault(key, key);
    }
}
