package com.example.biometokens.data;

import com.example.biometokens.config.BiomeTokensConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

/**
 * Persists per-player, per-biome cumulative time in ticks.
 * Data survives server restarts.
 */
public class BiomeTimerSavedData extends SavedData {

    /**
     * Storage file name. Renaming it starts every player's timers again from zero.
     */
    private static final String DATA_NAME = "biometokens_biome_timers";

    // player UUID -> (biome key string -> ticks)
    private final Map<UUID, Map<String, Long>> playerBiomeTimers = new HashMap<>();

    // ── Factory ────────────────────────────────────────────────────────────

    public static BiomeTimerSavedData get(ServerLevel level) {
        // Always stored on the overworld, so all dimensions share one set of timers, whichever
        // level is passed in.
        ServerLevel overworld = level.getServer().overworld();
        return overworld.getDataStorage().computeIfAbsent(
                new Factory<>(BiomeTimerSavedData::new, BiomeTimerSavedData::load),
                DATA_NAME
        );
    }

    // ── NBT ────────────────────────────────────────────────────────────────

    public static BiomeTimerSavedData load(CompoundTag tag, HolderLookup.Provider registries) {
        BiomeTimerSavedData data = new BiomeTimerSavedData();
        // Entries of any type other than compound are not read.
        ListTag playerList = tag.getList("players", Tag.TAG_COMPOUND);
        for (int i = 0; i < playerList.size(); i++) {
            CompoundTag playerTag = playerList.getCompound(i);
            UUID uuid = playerTag.getUUID("uuid");
            Map<String, Long> biomeMap = new HashMap<>();
            ListTag biomeList = playerTag.getList("biomes", Tag.TAG_COMPOUND);
            for (int j = 0; j < biomeList.size(); j++) {
                CompoundTag biomeTag = biomeList.getCompound(j);
                String biomeKey = biomeTag.getString("biome");
                long ticks = biomeTag.getLong("ticks");
                // If a biome key appears twice, the later entry wins.
                biomeMap.put(biomeKey, ticks);
            }
            // If a UUID appears twice, the later entry replaces the earlier biome map.
            data.playerBiomeTimers.put(uuid, biomeMap);
        }
        return data;
    }

    @Override
    public CompoundTag save(CompoundTag tag, HolderLookup.Provider registries) {
        ListTag playerList = new ListTag();
        for (Map.Entry<UUID, Map<String, Long>> playerEntry : playerBiomeTimers.entrySet()) {
            CompoundTag playerTag = new CompoundTag();
            playerTag.putUUID("uuid", playerEntry.getKey());
            ListTag biomeList = new ListTag();
            for (Map.Entry<String, Long> biomeEntry : playerEntry.getValue().entrySet()) {
                CompoundTag biomeTag = new CompoundTag();
                biomeTag.putString("biome", biomeEntry.getKey());
                biomeTag.putLong("ticks", biomeEntry.getValue());
                biomeList.add(biomeTag);
            }
            playerTag.put("biomes", biomeList);
            playerList.add(playerTag);
        }
        tag.put("players", playerList);
        return tag;
    }

    // ── Public API ─────────────────────────────────────────────────────────

    /**
     * Adds ticks to a player's timer for a biome.
     * Returns the token type to award (null if not ready yet).
     * Returned names: "rare", "ultra_rare", "shiny_rare", "shiny_ultra_rare"
     */
    public String addTicks(UUID playerId, String biomeKey, long ticks, Random random) {
        Map<String, Long> biomeMap = playerBiomeTimers.computeIfAbsent(playerId, k -> new HashMap<>());
        long current = biomeMap.getOrDefault(biomeKey, 0L);
        // Ticks past the threshold are discarded, not carried over. One call yields at most one
        // token, however large ticks is.
        long newTotal = current + ticks;

        long ticksPerToken = BiomeTokensConfig.getTicksPerToken();

        // Example: at 1,200 ticks per token with 20 ticks per call, the 60th call reaches the
        // threshold.
        if (newTotal >= ticksPerToken) {
            // Reset timer for this biome and roll for rarity
            biomeMap.put(biomeKey, 0L);
            setDirty();

            // Ultra Rare chance (default 25%)
            boolean isUltraRare = random.nextDouble() < BiomeTokensConfig.ULTRA_RARE_CHANCE.get();

            if (isUltraRare) {
                // 5% chance (default) to upgrade Ultra Rare to Shiny Ultra Rare
                boolean isShiny = random.nextDouble() < BiomeTokensConfig.SHINY_ULTRA_RARE_CHANCE.get();
                return isShiny ? "shiny_ultra_rare" : "ultra_rare";
            } else {
                // 5% chance (default) to upgrade Rare to Shiny Rare
                boolean isShiny = random.nextDouble() < BiomeTokensConfig.SHINY_RARE_CHANCE.get();
                return isShiny ? "shiny_rare" : "rare";
            }
        }

        biomeMap.put(biomeKey, newTotal);
        setDirty();
        return null;
    }

    /**
     * Returns the map of biome key -> ticks for a player (empty if none recorded).
     */
    public Map<String, Long> getPlayerTimers(UUID playerId) {
        // Returns the live map when present and an immutable empty map otherwise. Writing to it
        // would also skip setDirty.
        return playerBiomeTimers.getOrDefault(playerId, Map.of());
    }

    /**
     * Returns ticks the player has accumulated in a specific biome.
     */
    public long getBiomeTicks(UUID playerId, String biomeKey) {
        // Read-only: unlike addTicks, this never creates a map entry.
        return playerBiomeTimers.getOrDefault(playerId, Map.of()).getOrDefault(biomeKey, 0L);
    }
}
