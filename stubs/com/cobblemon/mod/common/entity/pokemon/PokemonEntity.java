// Stand-in for Cobblemon's PokemonEntity.
package com.cobblemon.mod.common.entity.pokemon;

import com.cobblemon.mod.common.pokemon.Pokemon;

public class PokemonEntity extends net.minecraft.world.entity.Entity {
    private final Pokemon pokemon;

    public PokemonEntity(net.minecraft.world.level.Level level, Pokemon pokemon) {
        super(level);
        this.pokemon = pokemon;
    }

    public Pokemon getPokemon() { return pokemon; }
}
