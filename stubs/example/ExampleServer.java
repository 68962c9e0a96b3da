// Example server: plays the host around Biome Tokens on a world folder. Not part of the mod.
package example;

import com.cobblemon.mod.common.api.spawning.*;
import com.cobblemon.mod.common.api.spawning.condition.SpawningCondition;
import com.cobblemon.mod.common.api.spawning.detail.PokemonSpawnDetail;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.example.biometokens.BiomeTokensMod;
import com.example.biometokens.item.BiomeTokenItems;
import java.nio.file.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.*;
import net.minecraft.world.level.biome.Biome;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Loads stubs/spawn_pool.json into Cobblemon's world spawn pool, builds the mod on a fresh mod
 * bus, posts the register event and loads the server config from the world folder before the level
 * and one player are created; moveTo registers a new biome under the given id and sets it on the
 * level. main runs args[2] seconds as 20 ticks each, prints the inventory tooltips and the
 * creative tab, then, given args[3], uses the held item and clicks that menu slot before printing
 * what spawned and the chat.
 */
public class ExampleServer {
    public final ServerLevel level;
    public final ServerPlayer player;

    record Spawn(String pokemon, String bucket, Map<String, List<String>> condition) { }

    record Pool(List<Spawn> spawns) { }

    public ExampleServer(Path world, String biomeId) throws Exception {
        loadSpawnPool(Path.of("stubs/spawn_pool.json"));
        IEventBus modBus = BusBuilder.builder().build();
        ModContainer container = new ModContainer(new HashMap<>());
        new BiomeTokensMod(modBus, container);
        modBus.post(new RegisterEvent());
        container.configs().get(ModConfig.Type.SERVER).load(world.resolve("serverconfig/biometokens-server.toml"));
        level = new net.minecraft.server.MinecraftServer(world).overworld();
        player = new ServerPlayer(level, new UUID(0, 1));
        level.players.add(player);
        moveTo(biomeId);
    }

    public void moveTo(String biomeId) {
        level.biome = Registry.register(new RegistryAccess().registryOrThrow(Registries.BIOME), ResourceLocation.parse(biomeId), new Biome());
    }

    public void tick(long ticks) {
        for (long i = 0; i < ticks; i++) level.tick();
    }

    private static void loadSpawnPool(Path file) throws Exception {
        CobblemonSpawnPools.WORLD_SPAWN_POOL.clear();
        for (Spawn spawn : new com.google.gson.Gson().fromJson(Files.readString(file), Pool.class).spawns()) {
            PokemonSpawnDetail detail = new PokemonSpawnDetail();
            detail.getPokemon().setSpecies(spawn.pokemon());
            detail.bucket = new SpawnBucket(spawn.bucket());
            SpawningCondition condition = new SpawningCondition();
            condition.biomes = new HashSet<>();
            for (String biome : spawn.condition().get("biomes")) {
                condition.biomes.add((candidate, registry) -> ResourceLocation.parse(biome).equals(registry.getKey(candidate)));
            }
            detail.getConditions().add(condition);
            CobblemonSpawnPools.WORLD_SPAWN_POOL.add(detail);
        }
    }

    public static List<String> text(List<? extends Component> lines) {
        return lines.stream().map(Component::getString).toList();
    }

    public static List<String> names(List<ItemStack> stacks) {
        return text(stacks.stream().filter(stack -> !stack.isEmpty()).map(ItemStack::getHoverName).toList());
    }

    public static List<String> tooltip(ItemStack stack) {
        List<Component> lines = new ArrayList<>(List.of(stack.getHoverName()));
        stack.getItem().appendHoverText(stack, Item.TooltipContext.EMPTY, lines, TooltipFlag.NORMAL);
        return text(lines);
    }

    public static void main(String[] args) throws Exception {
        ExampleServer host = new ExampleServer(Path.of(args[0]), args[1]);
        ServerPlayer player = host.player;
        host.tick(Long.parseLong(args[2]) * 20);
        player.getInventory().items.stream().filter(stack -> !stack.isEmpty()).forEach(stack -> System.out.println(stack.getCount() + " x " + tooltip(stack)));
        var tab = BiomeTokenItems.TAB.get();
        System.out.println("Creative tab " + tab.getDisplayName().getString() + ": " + names(tab.getDisplayItems()));
        ItemStack hand = player.getInventory().getSelected();
        if (args.length > 3 && !hand.isEmpty()) {
            hand.getItem().use(host.level, player, InteractionHand.MAIN_HAND);
            if (player.containerMenu != null) {
                System.out.println("Menu " + player.menuTitle.getString() + ": " + names(player.containerMenu.getContainer().items()));
                player.containerMenu.clicked(Integer.parseInt(args[3]), 0, ClickType.PICKUP, player);
            }
            System.out.println("Tokens left in hand: " + hand.getCount());
            for (var entity : host.level.entities) {
                if (entity instanceof PokemonEntity pokemon) System.out.println("Spawned: " + pokemon.getPokemon().getSpecies() + ", shiny " + Boolean.TRUE.equals(pokemon.getPokemon().getShiny()) + ", at " + pokemon.blockPosition());
            }
        }
        System.out.println("Chat: " + text(player.chat));
        host.level.getDataStorage().save();
    }
}
