// Stand-in for Minecraft's MutableComponent: translates from assets/<namespace>/lang/en_us.json, the namespace being a key's second part.
package net.minecraft.network.chat;

import com.google.gson.Gson;
import java.io.InputStreamReader;
import java.util.*;
import java.util.function.Supplier;

public record MutableComponent(Supplier<String> contents) implements Component {
    private static final Map<String, Map<?, ?>> LANGUAGES = new HashMap<>();

    public String getString() { return contents.get(); }

    static String translate(String key) {
        Object value = LANGUAGES.computeIfAbsent((key + ".minecraft").split("\\.")[1], namespace -> {
            var in = MutableComponent.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json");
            return in == null ? Map.of() : new Gson().fromJson(new InputStreamReader(in), Map.class);
        }).get(key);
        return value == null ? key : value.toString();
    }
}
