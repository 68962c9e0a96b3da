// Stand-in for Cobblemon's CobblemonSpawnPools.
package com.cobblemon.mod.common.api.spawning;

import com.cobblemon.mod.common.api.spawning.detail.SpawnPool;

public class CobblemonSpawnPools {
    /**
     * Starts empty and only ExampleServer fills it, while Cobblemon loads its pool from spawn
     * data.
     */
    public static final SpawnPool WORLD_SPAWN_POOL = new SpawnPool();
}
