/*
 * Maps species names to evolution family IDs, read from a bundled JSON object whose keys are
 * species and whose string values are family IDs. The first getFamilyId call runs load, which
 * fills a static map that later calls reuse. Unmapped species fall back to their normalised name,
 * so each forms its own family.
 */
package com.example.biometokens.spawn;

import com.example.biometokens.BiomeTokensMod;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Resolves a species name to its evolution family ID.
 * Loaded from data/biometokens/evolution/families.json.
 */
public class EvolutionFamilies {

    private static final String RESOURCE_PATH =
            "/data/biometokens/evolution/families.json";

    /** Species name -> family ID. */
    private static Map<String, String> familyMap;
    private static boolean loaded = false;

    private static void load() {
        if (loaded) return;
        // Set before reading, so a missing or malformed resource is not retried; every lookup then
        // falls back to the normalised name.
        loaded = true;
        familyMap = new HashMap<>();

        try (InputStream in = EvolutionFamilies.class.getResourceAsStream(RESOURCE_PATH)) {
            if (in == null) {
                BiomeTokensMod.LOGGER.error("[BiomeTokens] Could not find evolution families resource at {}", RESOURCE_PATH);
                return;
            }
            try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                JsonObject json = new Gson().fromJson(reader, JsonObject.class);
                for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                    // Skip meta/comment fields
                    if (entry.getKey().startsWith("_")) continue;
                    // Keys are stored as written but lookups are normalised, so only lowercase
                    // alphanumeric keys can match.
                    familyMap.put(entry.getKey(), entry.getValue().getAsString());
                }
            }
            BiomeTokensMod.LOGGER.info("[BiomeTokens] Loaded {} evolution family mappings.", familyMap.size());
        } catch (IOException | JsonSyntaxException e) {
            BiomeTokensMod.LOGGER.error("[BiomeTokens] Failed to load evolution families resource: {}", e.getMessage(), e);
        }
    }

    /**
     * Returns the family ID for a species name. If no mapping exists,
     * the species is treated as its own family (normalised name).
     */
    public static String getFamilyId(String speciesName) {
        load();
        // For example, "Mr. Mime" becomes "mrmime", and null becomes the empty string.
        String key = normalise(speciesName);
        return familyMap.getOrDefault(key, key);
    }

    private static String normalise(String s) {
        if (s == null) return "";
        // The root locale keeps results independent of the system language; any character outside
        // a-z and 0-9, accented letters included, is stripped.
        return s.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]", "");
    }
}
