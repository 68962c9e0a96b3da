// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import java.nio.file.Path;
import net.minecraft.server.level.ServerLevel;

public class MinecraftServer {
    private final ServerLevel overworld;

    public MinecraftServer(Path worldFolder) { overworld = new ServerLevel(this, worldFolder.resolve("data")); }
    public ServerLevel overworld() { return overworld; }
}
