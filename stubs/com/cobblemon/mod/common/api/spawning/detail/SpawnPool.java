// Stand-in for Cobblemon's SpawnPool.
package com.cobblemon.mod.common.api.spawning.detail;

public class SpawnPool extends java.util.ArrayList<SpawnDetail> { }
