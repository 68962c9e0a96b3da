// Example server: does the host's part around Biome Tokens on a world folder. Not part of the mod.
package example;

import com.cobblemon.mod.common.api.conditional.*;
import com.cobblemon.mod.common.api.spawning.*;
import com.cobblemon.mod.common.api.spawning.condition.SpawningCondition;
import com.cobblemon.mod.common.api.spawning.detail.PokemonSpawnDetail;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.example.biometokens.BiomeTokensMod;
import com.example.biometokens.item.BiomeTokenItems;
import com.google.gson.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.biome.Biome;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.registries.RegisterEvent;

public class ExampleServer {
    public final ServerLevel level;
    public final ServerPlayer player;

    /** Constructs the mod as NeoForge does, loads its server config and puts one player in the biome. */
    public ExampleServer(Path world, String biomeId) throws Exception {
        IEventBus modBus = BusBuilder.builder().build();
        ModContainer container = new ModContainer("biometokens", new HashMap<>());
        new BiomeTokensMod(modBus, container);
        modBus.post(new RegisterEvent());
        container.configs().get(ModConfig.Type.SERVER).load(world.resolve("serverconfig/biometokens-server.toml"));
        level = new MinecraftServer(world).overworld();
        player = new ServerPlayer(level, UUID.nameUUIDFromBytes("OfflinePlayer:Steve".getBytes()));
        level.players.add(player);
        moveTo(biomeId);
    }

    /** Sets the level's biome, registering the id on first use. */
    public void moveTo(String biomeId) {
        Registry<Biome> biomes = new RegistryAccess().registryOrThrow(Registries.BIOME);
        ResourceLocation id = ResourceLocation.parse(biomeId);
        level.biome = biomes.get(id) != null ? biomes.get(id) : Registry.register(biomes, id, new Biome());
    }

    public void tick(long ticks) {
        for (long i = 0; i < ticks; i++) level.tick();
    }

    /** Fills Cobblemon's world pool from a spawn file: spawns[] with pokemon, bucket and condition.biomes ids. */
    public static void loadSpawnPool(Path file) throws Exception {
        CobblemonSpawnPools.WORLD_SPAWN_POOL.clear();
        for (JsonElement element : JsonParser.parseString(Files.readString(file)).getAsJsonObject().getAsJsonArray("spawns")) {
            JsonObject spawn = element.getAsJsonObject();
            PokemonSpawnDetail detail = new PokemonSpawnDetail();
            detail.getPokemon().setSpecies(spawn.get("pokemon").getAsString());
            detail.setBucket(new SpawnBucket(spawn.get("bucket").getAsString()));
            Set<RegistryLikeCondition<Biome>> biomes = new HashSet<>();
            for (JsonElement biome : spawn.getAsJsonObject("condition").getAsJsonArray("biomes")) {
                biomes.add(new RegistryLikeIdentifierCondition<>(ResourceLocation.parse(biome.getAsString())));
            }
            SpawningCondition condition = new SpawningCondition();
            condition.setBiomes(biomes);
            detail.getConditions().add(condition);
            CobblemonSpawnPools.WORLD_SPAWN_POOL.add(detail);
        }
    }

    private static void print(String label, List<? extends Component> lines) {
        System.out.println(label + String.join(" | ", lines.stream().map(Component::getString).toList()));
    }

    /** Arguments: world folder, biome id, seconds to stand there, and an optional menu slot to click. */
    public static void main(String[] args) throws Exception {
        loadSpawnPool(Path.of(System.getProperty("spawnPool", "stubs/spawn_pool.json")));
        ExampleServer host = new ExampleServer(Path.of(args[0]), args[1]);
        ServerPlayer player = host.player;
        host.tick(Long.parseLong(args[2]) * 20);
        print("Chat: ", player.chat);
        for (ItemStack stack : player.getInventory().items) {
            if (!stack.isEmpty()) print(stack.getCount() + " x ", stack.getTooltipLines(Item.TooltipContext.EMPTY, player, TooltipFlag.NORMAL));
        }
        CreativeModeTab tab = BiomeTokenItems.TAB.get();
        print("Creative tab " + tab.getDisplayName().getString() + ": ", tab.getDisplayItems().stream().map(ItemStack::getHoverName).toList());
        ItemStack hand = player.getItemInHand(InteractionHand.MAIN_HAND);
        if (args.length > 3 && !hand.isEmpty()) {
            player.chat.clear();
            hand.getItem().use(host.level, player, InteractionHand.MAIN_HAND);
            if (player.containerMenu instanceof ChestMenu menu) {
                print("Menu " + player.menuTitle.getString() + ": ", menu.getContainer().items().stream().filter(icon -> !icon.isEmpty()).map(ItemStack::getHoverName).toList());
                menu.clicked(Integer.parseInt(args[3]), 0, ClickType.PICKUP, player);
            }
            print("Chat: ", player.chat);
            for (var entity : host.level.entities) {
                if (entity instanceof PokemonEntity pokemon) System.out.println("Spawned: " + pokemon.getPokemon().getSpecies().getName()
                        + (pokemon.getPokemon().getShiny() ? " (shiny)" : "") + " at " + pokemon.blockPosition());
            }
            System.out.println("Tokens left in hand: " + hand.getCount());
        }
        host.level.getDataStorage().save();
    }
}
