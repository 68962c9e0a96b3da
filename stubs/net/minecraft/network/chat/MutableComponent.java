// Stand-in for Minecraft's MutableComponent: translates with assets/<namespace>/lang/en_us.json.
package net.minecraft.network.chat;

import java.io.InputStreamReader;
import java.util.*;

public record MutableComponent(java.util.function.Supplier<String> contents) implements Component {
    private static final Map<String, Map<String, Object>> LANGUAGES = new HashMap<>();

    public String getString() { return contents.get(); }

    static String translate(String key) {
        // Searches only the key namespace's en_us file, not Minecraft's merged language table.
        return String.valueOf(LANGUAGES.computeIfAbsent((key + ".minecraft").split("\\.")[1], namespace -> {
            var in = MutableComponent.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json");
            return in == null ? Map.of() : new com.google.gson.Gson().fromJson(new InputStreamReader(in), Map.class);
        }).getOrDefault(key, key));
    }
}
