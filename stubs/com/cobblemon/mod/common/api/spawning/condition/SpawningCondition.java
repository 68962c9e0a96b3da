// Stand-in for Cobblemon's SpawningCondition: biomes is null when none are listed.
package com.cobblemon.mod.common.api.spawning.condition;

import java.util.Set;
import com.cobblemon.mod.common.api.conditional.RegistryLikeCondition;
import net.minecraft.world.level.biome.Biome;

public class SpawningCondition {
    private Set<RegistryLikeCondition<Biome>> biomes;

    public Set<RegistryLikeCondition<Biome>> getBiomes() { return biomes; }
    public void setBiomes(Set<RegistryLikeCondition<Biome>> biomes) { this.biomes = biomes; }
}
