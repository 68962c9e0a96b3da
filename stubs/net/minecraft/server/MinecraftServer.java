// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

public class MinecraftServer {
    private final net.minecraft.server.level.ServerLevel overworld;

    /**
     * Builds only an overworld, while Minecraft also loads the other dimensions.
     */
    public MinecraftServer(java.nio.file.Path world) { overworld = new net.minecraft.server.level.ServerLevel(this, world.resolve("data")); }
    public net.minecraft.server.level.ServerLevel overworld() { return overworld; }
}
