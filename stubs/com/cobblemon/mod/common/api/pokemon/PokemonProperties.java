// Stand-in for Cobblemon's PokemonProperties.
package com.cobblemon.mod.common.api.pokemon;

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;

public class PokemonProperties {
    private String species;
    private Boolean shiny;

    public String getSpecies() { return species; }
    public void setSpecies(String species) { this.species = species; }
    public Boolean getShiny() { return shiny; }
    public void setShiny(Boolean shiny) { this.shiny = shiny; }
    /**
     * Wraps a copy of these properties directly, while Cobblemon's builds a Pokemon from them
     * first.
     */
    public PokemonEntity createEntity(net.minecraft.world.level.Level level) { return new PokemonEntity(level, copy()); }

    public PokemonProperties copy() {
        PokemonProperties copy = new PokemonProperties();
        copy.species = species;
        copy.shiny = shiny;
        return copy;
    }
}
