// Stand-in for Cobblemon's PokemonSpawnDetail.
package com.cobblemon.mod.common.api.spawning.detail;

import com.cobblemon.mod.common.api.pokemon.PokemonProperties;
import net.minecraft.network.chat.*;

public class PokemonSpawnDetail extends SpawnDetail {
    private final PokemonProperties pokemon = new PokemonProperties();

    public PokemonProperties getPokemon() { return pokemon; }
    /**
     * Gives the raw species string, not Cobblemon's translated species name.
     */
    public MutableComponent getName() { return Component.literal(pokemon.getSpecies()); }
}
