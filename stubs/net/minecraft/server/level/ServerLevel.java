// Stand-in for Minecraft's ServerLevel: one biome for the whole level, set by the host; each tick posts the players' ticks.
package net.minecraft.server.level;

import java.nio.file.Path;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    private final DimensionDataStorage dataStorage;
    public final List<ServerPlayer> players = new ArrayList<>();
    public Biome biome;
    private long gameTime;

    public ServerLevel(MinecraftServer server, Path dataFolder) {
        this.server = server;
        dataStorage = new DimensionDataStorage(dataFolder, new HashMap<>());
    }

    public MinecraftServer getServer() { return server; }
    public RegistryAccess registryAccess() { return new RegistryAccess(); }
    public DimensionDataStorage getDataStorage() { return dataStorage; }
    public long getGameTime() { return gameTime; }
    public Holder<Biome> getBiome(BlockPos pos) { return () -> biome; }

    public void tick() {
        gameTime++;
        players.forEach(player -> NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player)));
    }
}
