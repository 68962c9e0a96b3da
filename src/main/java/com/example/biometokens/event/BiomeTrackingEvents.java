/*
 * Runs after each player tick on the server, but only every 20 game ticks. It looks up the
 * registry key of the biome at the player's block position and adds 20 ticks to that player's
 * timer for that biome in the overworld-held saved data. When that call returns a token type, the
 * matching token item is given and a chat message is sent. Only the biome the player stands in at
 * the check gains time.
 */
package com.example.biometokens.event;

import com.example.biometokens.config.BiomeTokensConfig;
import com.example.biometokens.data.BiomeTimerSavedData;
import com.example.biometokens.item.BiomeTokenItems;

import java.util.Random;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.biome.Biome;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * Ticks player biome timers and awards tokens when the threshold is reached.
 */
public class BiomeTrackingEvents {

    /**
     * One generator shared by all players for every rarity roll.
     */
    private static final Random RANDOM = new Random();
    /**
     * Also passed as the tick amount added per check, so the timer still counts game ticks. At the
     * default of 288000 ticks, a token takes 14400 checks in one biome.
     */
    private static final int CHECK_INTERVAL = 20; // check every 20 ticks (1 second)

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        // Client-side player entities also tick. They are skipped here so only the server updates
        // timers.
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        // The ServerLevel is needed for its game time, biome lookup and saved-data access.
        if (!(player.level() instanceof ServerLevel serverLevel)) return;

        // Only run every second instead of every tick for performance
        if (serverLevel.getGameTime() % CHECK_INTERVAL != 0) return;

        // Get the biome the player is in
        Holder<Biome> biomeHolder = serverLevel.getBiome(player.blockPosition());
        // The key is looked up from the biome value in the level's biome registry. A biome not
        // found there yields null.
        ResourceLocation biomeKey = serverLevel.registryAccess()
                .registryOrThrow(Registries.BIOME)
                .getKey(biomeHolder.value());

        if (biomeKey == null) return;

        // ResourceLocation renders as "namespace:path", e.g. "minecraft:plains". This string is
        // the timer map key and is also parsed by formatBiomeName.
        String biomeKeyStr = biomeKey.toString();

        // The data is fetched through the overworld's storage, so time from every dimension
        // accumulates in one store.
        BiomeTimerSavedData data = BiomeTimerSavedData.get(serverLevel);
        // "rare", "ultra_rare", "shiny_rare", "shiny_ultra_rare"
        String tokenType = data.addTicks(
                player.getUUID(),
                biomeKeyStr,
                CHECK_INTERVAL,
                RANDOM
        );

        // Null means the threshold has not yet been reached for this biome.
        if (tokenType != null) {
            awardToken(player, biomeKeyStr, tokenType);
        }
    }

    private static void awardToken(ServerPlayer player, String biomeKey, String tokenType) {
        ItemStack token;
        String displayRarity;

        // Any string not matched by a case, including "rare", falls to the default branch and
        // gives a Rare token.
        switch (tokenType) {
            case "ultra_rare" -> {
                token = new ItemStack(BiomeTokenItems.ULTRA_RARE_TOKEN.get());
                displayRarity = "§5Ultra Rare";
            }
            case "shiny_rare" -> {
                token = new ItemStack(BiomeTokenItems.SHINY_RARE_TOKEN.get());
                displayRarity = "§dShiny Rare";
            }
            case "shiny_ultra_rare" -> {
                token = new ItemStack(BiomeTokenItems.SHINY_ULTRA_RARE_TOKEN.get());
                displayRarity = "§dShiny Ultra Rare";
            }
            default -> { // "rare"
                token = new ItemStack(BiomeTokenItems.RARE_TOKEN.get());
                displayRarity = "§6Rare";
            }
        }

        // If the inventory cannot take the whole stack, what remains of it is dropped at the
        // player so the token is not lost.
        if (!player.addItem(token)) {
            player.drop(token, false);
        }

        String biomeName = formatBiomeName(biomeKey);
        String timeText = formatConfiguredTime();

        player.sendSystemMessage(
                Component.literal(
                        "§a[Biome Token] §7You've spent " + timeText +
                        " in §e" + biomeName + "§7! You received a " + displayRarity + " §7token."
                )
        );
    }

    /**
     * Formats the configured minutes-per-token into a human-readable string
     * (e.g. 240 minutes -> "4 hours", 90 minutes -> "90 minutes").
     */
    private static String formatConfiguredTime() {
        long minutes = BiomeTokensConfig.MINUTES_PER_TOKEN.get();
        // Whole hours print as hours, e.g. 120 → "2 hours" and 60 → "1 hour". Anything else prints
        // in minutes.
        if (minutes % 60L == 0L) {
            long hours = minutes / 60L;
            return hours + (hours == 1L ? " hour" : " hours");
        }
        return minutes + " minutes";
    }

    private static String formatBiomeName(String biomeKey) {
        // Example: "minecraft:dark_forest" → "dark_forest" → "Dark Forest".
        String path = biomeKey.contains(":") ? biomeKey.split(":")[1] : biomeKey;
        String[] words = path.split("_");
        StringBuilder sb = new StringBuilder();
        for (String word : words) {
            // Consecutive underscores produce empty pieces, which are skipped rather than causing
            // charAt(0) to fail.
            if (!word.isEmpty()) {
                sb.append(Character.toUpperCase(word.charAt(0)))
                  .append(word.substring(1))
                  .append(" ");
            }
        }
        // Removes the space appended after the final word.
        return sb.toString().trim();
    }
}
