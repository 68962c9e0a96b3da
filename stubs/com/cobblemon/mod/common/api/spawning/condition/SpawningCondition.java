// Stand-in for Cobblemon's SpawningCondition.
package com.cobblemon.mod.common.api.spawning.condition;

import java.util.Set;
import com.cobblemon.mod.common.api.conditional.RegistryLikeCondition;
import net.minecraft.world.level.biome.Biome;

public class SpawningCondition {
    public Set<RegistryLikeCondition<Biome>> biomes;

    public Set<RegistryLikeCondition<Biome>> getBiomes() { return biomes; }
}
