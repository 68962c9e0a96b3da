// Stand-in for Minecraft's ServerLevel: one biome, set by the host.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class ServerLevel extends net.minecraft.world.level.Level {
    private final MinecraftServer server;
    private final DimensionDataStorage dataStorage;
    public final List<ServerPlayer> players = new ArrayList<>();
    public Biome biome;
    private long gameTime;

    public ServerLevel(MinecraftServer server, java.nio.file.Path dataFolder) {
        this.server = server;
        dataStorage = new DimensionDataStorage(dataFolder, new HashMap<>());
    }

    public MinecraftServer getServer() { return server; }
    public RegistryAccess registryAccess() { return new RegistryAccess(); }
    public DimensionDataStorage getDataStorage() { return dataStorage; }
    public long getGameTime() { return gameTime; }
    public Holder<Biome> getBiome(BlockPos pos) { return () -> biome; }

    /**
     * Only advances game time, which starts at 0 for each level rather than loading as in
     * Minecraft, and posts a PlayerTickEvent.Post for each player.
     */
    public void tick() {
        gameTime++;
        players.forEach(player -> net.neoforged.neoforge.common.NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player)));
    }
}
