package com.example.biometokens.spawn;

import com.cobblemon.mod.common.api.spawning.CobblemonSpawnPools;
import com.cobblemon.mod.common.api.spawning.detail.PokemonSpawnDetail;
import com.cobblemon.mod.common.api.spawning.detail.SpawnDetail;
import com.example.biometokens.selection.PendingSelection;
import com.example.biometokens.selection.SpeciesSelectionMenu;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.level.biome.Biome;

/**
 * Offers the Cobblemon of a player's biome for a token, and spawns the one picked.
 */
public class CobblemonSpawnHelper {

    /**
     * Opens the species menu for the player's biome and the token's bucket; false, with a chat
     * message, when no such species spawns there.
     */
    public static boolean openSelectionMenu(ServerPlayer player, ServerLevel level, String bucketName, boolean shiny) {
        // Cobblemon names the bucket "ultra-rare".
        String poolBucket = bucketName.replace('_', '-');
        Biome biome = level.getBiome(player.blockPosition()).value();
        var biomes = level.registryAccess().registryOrThrow(Registries.BIOME);
        List<Object> candidates = new ArrayList<>();
        List<String> displayNames = new ArrayList<>();
        Set<String> families = new HashSet<>();
        for (SpawnDetail detail : CobblemonSpawnPools.WORLD_SPAWN_POOL) {
            // The first species of each evolution family stays.
            if (detail instanceof PokemonSpawnDetail pokemonDetail
                    && detail.getBucket().getName().equals(poolBucket)
                    && detail.getConditions().stream().anyMatch(condition -> condition.getBiomes() != null
                            && condition.getBiomes().stream().anyMatch(biomeCondition -> biomeCondition.fits(biome, biomes)))
                    && families.add(EvolutionFamilies.getFamilyId(pokemonDetail.getPokemon().getSpecies()))) {
                candidates.add(pokemonDetail);
                displayNames.add(detail.getName().getString());
            }
        }
        if (candidates.isEmpty()) {
            player.sendSystemMessage(Component.literal("§a[Biome Token] §7No Cobblemon of this rarity spawn in this biome."));
            return false;
        }
        PendingSelection.set(player.getUUID(), new PendingSelection.SelectionEntry(candidates, displayNames, bucketName, shiny));
        return SpeciesSelectionMenu.open(player, displayNames);
    }

    /**
     * Spawns the picked candidate at the player, uses one token from the recorded hand, clears the
     * pending selection and closes the menu.
     */
    public static void onSpeciesSelected(ServerPlayer player, int index) {
        PendingSelection.SelectionEntry entry = PendingSelection.get(player.getUUID());
        if (entry == null) return;
        var properties = ((PokemonSpawnDetail) entry.candidates().get(index)).getPokemon().copy();
        if (entry.shiny()) properties.setShiny(true);
        var entity = properties.createEntity(player.serverLevel());
        entity.moveTo(player.getX(), player.getY(), player.getZ());
        player.serverLevel().addFreshEntity(entity);

        String hand = player.getPersistentData().getString("biometokens.pending_hand");
        player.getItemInHand(InteractionHand.valueOf(hand)).shrink(1);
        PendingSelection.clear(player.getUUID());
        player.closeContainer();
        player.sendSystemMessage(Component.literal("§a[Biome Token] §7A " + (entry.shiny() ? "§dshiny " : "")
                + "§e" + entry.displayNames().get(index) + " §7appeared beside you!"));
    }
}
