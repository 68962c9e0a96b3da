// Stand-in for Cobblemon's CobblemonSpawnPools: the host fills the world pool from its spawn files.
package com.cobblemon.mod.common.api.spawning;

public class CobblemonSpawnPools {
    public static final com.cobblemon.mod.common.api.spawning.detail.SpawnPool WORLD_SPAWN_POOL = new com.cobblemon.mod.common.api.spawning.detail.SpawnPool();
}
