/*
 * Each start call builds a fresh ExampleServer, and the test then drives it by ticking, switching
 * the player's biome, using tokens and clicking menu slots. It checks the inventory, chat, level
 * entities and PendingSelection. The server runs 20 ticks a second, so 1200 ticks is one minute
 * and 600 ticks is half of one.
 */
package com.example.biometokens;

import static com.example.biometokens.item.BiomeTokenItems.*;
import static example.ExampleServer.*;
import static net.minecraft.world.InteractionHand.*;
import static org.junit.jupiter.api.Assertions.*;

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.example.biometokens.selection.PendingSelection;
import com.example.biometokens.spawn.EvolutionFamilies;
import example.ExampleServer;
import java.nio.file.*;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Each job through the example server and stubs/spawn_pool.json.
class BiomeTokensTest {
    /**
     * start can run twice in one test on this same folder, which is how timersSurviveARestart
     * reads back the first server's saved data.
     */
    @TempDir
    Path world;
    ExampleServer host;
    ServerPlayer player;
    List<ItemStack> items;

    /**
     * The config file must exist before ExampleServer is built, because its constructor loads it;
     * an empty string leaves every setting at its default. Every ExampleServer player gets UUID
     * (0, 1), so the clear drops any selection left under that id.
     */
    private void start(String config) throws Exception {
        Files.createDirectories(world.resolve("serverconfig"));
        Files.writeString(world.resolve("serverconfig/biometokens-server.toml"), "[general]\n" + config);
        host = new ExampleServer(world, "minecraft:plains");
        player = host.player;
        items = player.getInventory().items;
        PendingSelection.clear(player.getUUID());
    }

    /**
     * Calls the item's use as a right-click would and keeps only the result, not the returned
     * stack.
     */
    private InteractionResult use(ItemStack token, InteractionHand hand) {
        return token.getItem().use(host.level, player, hand).getResult();
    }

    @Test
    void tabListsTheTokens() throws Exception {
        start("");
        assertEquals("Biome Tokens", TAB.get().getDisplayName().getString());
        assertEquals(List.of("Rare Biome Token", "Ultra Rare Biome Token", "Shiny Rare Biome Token", "Shiny Ultra Rare Biome Token"),
                names(TAB.get().getDisplayItems()));
    }

    @Test
    void timeInOneBiomeGivesAToken() throws Exception {
        start("minutesPerToken = 2");
        // Time counts per biome: a minute in plains and then a minute in desert give nothing, and
        // the next plains minute brings plains to two, which earns a token.
        host.tick(1200);
        host.moveTo("minecraft:desert");
        host.tick(1200);
        assertTrue(items.get(0).isEmpty());
        host.moveTo("minecraft:plains");
        host.tick(1200);
        assertFalse(items.get(0).isEmpty());
        assertTrue(text(player.chat).get(0).contains("You've spent 2 minutes in §ePlains§7!"));
        // With every main slot full of paper, the token earned after 2400 more ticks can't enter
        // the inventory and shows up as an item entity in the level.
        Collections.fill(items, new ItemStack(Items.PAPER, 64));
        host.tick(2400);
        assertTrue(((ItemEntity) host.level.entities.get(0)).getItem().getHoverName().getString().endsWith("Biome Token"));
    }

    @Test
    void rarityFollowsTheChances() throws Exception {
        // Each row sets ultraRareChance, shinyRareChance and shinyUltraRareChance, and chances of
        // 0 or 1 fix each roll. Row "0 0 1" still gives a plain rare token, so
        // shinyUltraRareChance only counts once the ultra roll wins, as row "1 0 1" shows.
        String[] chances = {"0 0 1", "0 1 0", "1 1 0", "1 0 1"};
        var expected = List.of(RARE_TOKEN, SHINY_RARE_TOKEN, ULTRA_RARE_TOKEN, SHINY_ULTRA_RARE_TOKEN);
        for (int i = 0; i < 4; i++) {
            String[] c = chances[i].split(" ");
            start("minutesPerToken = 1\nultraRareChance = " + c[0] + "\nshinyRareChance = " + c[1] + "\nshinyUltraRareChance = " + c[2]);
            host.tick(1200);
            assertSame(expected.get(i).get(), items.get(0).getItem());
        }
    }

    @Test
    void timersSurviveARestart() throws Exception {
        start("minutesPerToken = 1");
        host.tick(600);
        // Saving writes the tracked time into the world folder; the second server reads it back,
        // and its 600 ticks complete the minute.
        host.level.getDataStorage().save();
        start("minutesPerToken = 1");
        host.tick(600);
        assertFalse(items.get(0).isEmpty());
    }

    @Test
    void tooltipNamesTheRarity() throws Exception {
        start("");
        // tooltip lists the hover name first and then the lines appendHoverText adds, with their §
        // codes left in.
        assertEquals(List.of("Shiny Ultra Rare Biome Token", "§7Right-click to choose a §5Shiny Ultra Rare§7 Cobblemon",
                "§7from this biome's spawn pool.", "§dGuaranteed shiny!"), tooltip(new ItemStack(SHINY_ULTRA_RARE_TOKEN.get())));
    }

    @Test
    void useOffersTheBiomesSpecies() throws Exception {
        start("");
        items.set(0, new ItemStack(ULTRA_RARE_TOKEN.get(), 2));
        // Opening the menu spends nothing, so the stack still holds 2 until a pick is made.
        assertEquals(InteractionResult.SUCCESS, use(items.get(0), MAIN_HAND));
        // The list holds one species per evolution family from the plains ultra-rare entries; the
        // names carry the yellow code in the menu but are bare in PendingSelection.
        assertEquals(List.of("§ebulbasaur", "§epikachu"), names(player.containerMenu.getContainer().items()));
        assertEquals(List.of("bulbasaur", "pikachu"), PendingSelection.get(player.getUUID()).displayNames());
        assertEquals(2, items.get(0).getCount());
        PendingSelection.clear(player.getUUID());
        // Forest has no rare entry in the pool, so use fails, sends the message and stores no
        // selection.
        host.moveTo("minecraft:forest");
        items.set(0, new ItemStack(RARE_TOKEN.get(), 2));
        assertEquals(InteractionResult.FAIL, use(items.get(0), MAIN_HAND));
        assertEquals(2, items.get(0).getCount());
        assertFalse(PendingSelection.hasPending(player.getUUID()));
        assertTrue(text(player.chat).get(0).startsWith("§a[Biome Token] §7No Cobblemon"));
    }

    @Test
    void pickSpawnsAndUsesAToken() throws Exception {
        start("");
        // The position 3.5, 70, -2.5 floors to block (3, 70, -3), which the spawned entity must
        // match.
        player.moveTo(3.5, 70, -2.5);
        ItemStack token = new ItemStack(SHINY_RARE_TOKEN.get(), 2);
        // onSpeciesSelected shrinks the stack in the hand that was recorded when the token was
        // used, here the offhand.
        player.getInventory().offhand.set(0, token);
        use(token, OFF_HAND);
        // Slot 1 has no icon, so this click does nothing.
        player.containerMenu.clicked(1, 0, ClickType.PICKUP, player);
        assertTrue(host.level.entities.isEmpty());
        player.containerMenu.clicked(0, 0, ClickType.PICKUP, player);
        PokemonEntity spawned = (PokemonEntity) host.level.entities.get(0);
        assertEquals("squirtle", spawned.getPokemon().getSpecies());
        assertTrue(spawned.getPokemon().getShiny());
        assertEquals(new BlockPos(3, 70, -3), spawned.blockPosition());
        assertEquals(1, token.getCount());
        assertFalse(PendingSelection.hasPending(player.getUUID()));
        assertNull(player.containerMenu);
    }

    @Test
    void familiesMapMembers() {
        // An evolved species maps to its first stage's id, and ids are lowercase with spaces and
        // punctuation dropped.
        assertEquals("bulbasaur", EvolutionFamilies.getFamilyId("Ivysaur"));
        assertEquals("mrmime", EvolutionFamilies.getFamilyId("Mr. Mime"));
    }
}
