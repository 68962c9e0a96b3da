// Stand-in for Cobblemon's SpawnDetail.
package com.cobblemon.mod.common.api.spawning.detail;

import java.util.*;
import com.cobblemon.mod.common.api.spawning.SpawnBucket;
import com.cobblemon.mod.common.api.spawning.condition.SpawningCondition;

public abstract class SpawnDetail {
    public SpawnBucket bucket;
    private final List<SpawningCondition> conditions = new ArrayList<>();

    public SpawnBucket getBucket() { return bucket; }
    public List<SpawningCondition> getConditions() { return conditions; }
    public abstract net.minecraft.network.chat.MutableComponent getName();
}
