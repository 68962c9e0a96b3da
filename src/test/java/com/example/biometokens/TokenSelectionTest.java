package com.example.biometokens;

import static com.example.biometokens.item.BiomeTokenItems.*;
import static org.junit.jupiter.api.Assertions.*;

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.example.biometokens.item.BiomeTokenItem;
import com.example.biometokens.selection.PendingSelection;
import com.example.biometokens.spawn.EvolutionFamilies;
import example.ExampleServer;
import java.nio.file.*;
import java.util.*;
import net.minecraft.world.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.registries.DeferredHolder;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

/** Using a token and picking a species, with a spawn pool of plains, desert and forest species. */
class TokenSelectionTest {
    @TempDir
    Path world;
    ExampleServer host;
    UUID id;

    @BeforeEach
    void start() throws Exception {
        Files.writeString(world.resolve("pool.json"), """
                {"spawns": [
                  {"pokemon": "bulbasaur", "bucket": "ultra-rare", "condition": {"biomes": ["minecraft:forest", "minecraft:plains"]}},
                  {"pokemon": "ivysaur", "bucket": "ultra-rare", "condition": {"biomes": ["minecraft:plains"]}},
                  {"pokemon": "charmander", "bucket": "ultra-rare", "condition": {"biomes": ["minecraft:desert"]}},
                  {"pokemon": "squirtle", "bucket": "rare", "condition": {"biomes": ["minecraft:plains"]}},
                  {"pokemon": "pikachu", "bucket": "ultra-rare", "condition": {"biomes": ["minecraft:plains"]}}]}""");
        ExampleServer.loadSpawnPool(world.resolve("pool.json"));
        host = new ExampleServer(world, "minecraft:plains");
        id = host.player.getUUID();
        PendingSelection.clear(id);
    }

    private InteractionResult use(DeferredHolder<Item, BiomeTokenItem> token, InteractionHand hand) {
        (hand == InteractionHand.MAIN_HAND ? host.player.getInventory().items : host.player.getInventory().offhand).set(0, new ItemStack(token.get(), 2));
        return token.get().use(host.level, host.player, hand).getResult();
    }

    @Test
    void anUltraRareTokenOffersThisBiomesUltraRareSpeciesOnePerFamily() {
        assertEquals(InteractionResult.SUCCESS, use(ULTRA_RARE_TOKEN, InteractionHand.MAIN_HAND));
        ChestMenu menu = (ChestMenu) host.player.containerMenu;
        assertEquals(List.of("§eBulbasaur", "§ePikachu"),
                menu.getContainer().items().stream().filter(icon -> !icon.isEmpty()).map(icon -> icon.getHoverName().getString()).toList());
        assertEquals(2, host.player.getInventory().getSelected().getCount());
        assertEquals(List.of("Bulbasaur", "Pikachu"), PendingSelection.get(id).displayNames());
        assertEquals("MAIN_HAND", host.player.getPersistentData().getString("biometokens.pending_hand"));
    }

    @Test
    void aBiomeWithoutSpeciesOfTheTokensRarityKeepsTheToken() {
        host.moveTo("minecraft:desert");
        assertEquals(InteractionResult.FAIL, use(RARE_TOKEN, InteractionHand.MAIN_HAND));
        assertEquals(2, host.player.getInventory().getSelected().getCount());
        assertFalse(PendingSelection.hasPending(id));
        assertNull(host.player.containerMenu);
        assertTrue(host.player.chat.get(0).getString().startsWith("§a[Biome Token] §7No Cobblemon"));
    }

    @Test
    void pickingACandidateSpawnsItBesideThePlayerAndUsesOneToken() {
        host.player.moveTo(3.5, 70, -2.5);
        use(SHINY_RARE_TOKEN, InteractionHand.OFF_HAND);
        AbstractContainerMenu menu = host.player.containerMenu;
        menu.clicked(1, 0, ClickType.PICKUP, host.player);
        assertTrue(PendingSelection.hasPending(id));
        menu.clicked(0, 0, ClickType.PICKUP, host.player);
        PokemonEntity spawned = (PokemonEntity) host.level.entities.get(0);
        assertEquals("squirtle", spawned.getPokemon().getSpecies().getName());
        assertTrue(spawned.getPokemon().getShiny());
        assertEquals(host.player.blockPosition(), spawned.blockPosition());
        assertEquals(1, host.player.getInventory().offhand.get(0).getCount());
        assertTrue(host.player.getInventory().items.stream().allMatch(ItemStack::isEmpty));
        assertFalse(PendingSelection.hasPending(id));
        assertNull(host.player.containerMenu);
    }

    @Test
    void evolutionFamiliesMapAMemberToItsFamilyAndAnUnmappedNameToItself() {
        assertEquals("bulbasaur", EvolutionFamilies.getFamilyId("Ivysaur"));
        assertEquals("mrmime", EvolutionFamilies.getFamilyId("Mr. Mime"));
    }
}
