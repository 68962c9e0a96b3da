// Stand-in for Cobblemon's Pokemon.
package com.cobblemon.mod.common.pokemon;

public record Pokemon(Species getSpecies, boolean getShiny) { }
