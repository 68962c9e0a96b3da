/*
 * Defines the mod's NeoForge config spec, built once in a static initializer with a "general"
 * section that holds the minutes-per-token threshold and three rarity probabilities. Callers read
 * the static value holders directly. getTicksPerToken converts the configured minutes to game
 * ticks on every call, so each use sees the current value.
 */
package com.example.biometokens.config;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * NeoForge config for Biome Tokens.
 */
public class BiomeTokensConfig {

    /**
     * Assigned last, after every value is defined and the section is popped, because build() fixes
     * the spec's contents.
     */
    public static final ModConfigSpec SPEC;

    /**
     * Stored in minutes; getTicksPerToken turns it into the tick threshold that timers are
     * compared against.
     */
    public static final ModConfigSpec.LongValue MINUTES_PER_TOKEN;

    /**
     * Rolled first to pick the tier. Only then is the shiny chance for that tier rolled.
     */
    public static final ModConfigSpec.DoubleValue ULTRA_RARE_CHANCE;
    public static final ModConfigSpec.DoubleValue SHINY_RARE_CHANCE;
    /**
     * With defaults, the overall chance of a shiny ultra rare is 0.25 × 0.05 = 0.0125.
     */
    public static final ModConfigSpec.DoubleValue SHINY_ULTRA_RARE_CHANCE;

    static {
        ModConfigSpec.Builder builder = new ModConfigSpec.Builder();

        // Paired with builder.pop() below, so these keys sit under "general", e.g.
        // general.minutesPerToken.
        builder.comment("Biome Tokens settings")
                .push("general");

        // Upper bound keeps the minutes-to-ticks conversion from overflowing
        MINUTES_PER_TOKEN = builder
                .comment(
                        "Time required (in minutes) standing in a single biome before a token is",
                        "awarded for that biome. Default is 240 (4 hours). Minimum 1 minute.",
                        "Time in other biomes does not count toward this biome's timer."
                )
                .defineInRange("minutesPerToken", 240L, 1L, Long.MAX_VALUE / (20L * 60L));

        ULTRA_RARE_CHANCE = builder
                .comment(
                        "Chance (0.0 to 1.0) that an awarded token is Ultra Rare instead of Rare.",
                        "Default is 0.25 (25%)."
                )
                .defineInRange("ultraRareChance", 0.25, 0.0, 1.0);

        SHINY_RARE_CHANCE = builder
                .comment(
                        "Chance (0.0 to 1.0) that an awarded Rare token is upgraded to a Shiny",
                        "Rare token instead. Default is 0.05 (5%)."
                )
                .defineInRange("shinyRareChance", 0.05, 0.0, 1.0);

        SHINY_ULTRA_RARE_CHANCE = builder
                .comment(
                        "Chance (0.0 to 1.0) that an awarded Ultra Rare token is upgraded to a",
                        "Shiny Ultra Rare token instead. Default is 0.05 (5%)."
                )
                .defineInRange("shinyUltraRareChance", 0.05, 0.0, 1.0);

        builder.pop();

        SPEC = builder.build();
    }

    /**
     * Returns the ticks required per token, converted from the configured minutes.
     * 1 minute = 20 ticks * 60 seconds.
     */
    public static long getTicksPerToken() {
        // Example: 240 minutes × 60 × 20 = 288000 ticks.
        return MINUTES_PER_TOKEN.get() * 60L * 20L;
    }
}
