package com.example.biometokens.selection;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * In-memory store for tokens awaiting player selection.
 * One pending selection per player at a time.
 */
public class PendingSelection {

    /** Represents the full list of candidates waiting to be presented. */
    public record SelectionEntry(
            List<Object> candidates,
            List<String> displayNames,
            String bucketName,
            boolean shiny
    ) {}

    /**
     * Static and shared by all callers; a concurrent map lets threads read and write it without
     * extra locking.
     */
    private static final ConcurrentHashMap<UUID, SelectionEntry> PENDING =
            new ConcurrentHashMap<>();

    /**
     * Replaces any earlier entry for this player, so only the latest selection is kept.
     */
    public static void set(UUID playerUUID, SelectionEntry entry) {
        PENDING.put(playerUUID, entry);
    }

    public static SelectionEntry get(UUID playerUUID) {
        // Returns null when the player has nothing pending.
        return PENDING.get(playerUUID);
    }

    public static void clear(UUID playerUUID) {
        PENDING.remove(playerUUID);
    }

    public static boolean hasPending(UUID playerUUID) {
        return PENDING.containsKey(playerUUID);
    }
}
