// Stand-in for Cobblemon's PokemonEntity.
package com.cobblemon.mod.common.entity.pokemon;

import com.cobblemon.mod.common.api.pokemon.PokemonProperties;

public class PokemonEntity extends net.minecraft.world.entity.Entity {
    private final PokemonProperties pokemon;

    public PokemonEntity(net.minecraft.world.level.Level level, PokemonProperties pokemon) {
        super(level);
        this.pokemon = pokemon;
    }

    /**
     * Returns properties here, while Cobblemon's returns a Pokemon.
     */
    public PokemonProperties getPokemon() { return pokemon; }
}
