// Stand-in for Minecraft's Biome: known by the id it is registered under.
package net.minecraft.world.level.biome;

public class Biome { }
