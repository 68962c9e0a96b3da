package com.example.biometokens;

import static com.example.biometokens.item.BiomeTokenItems.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.biometokens.item.BiomeTokenItem;
import example.ExampleServer;
import java.nio.file.*;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Loading, biome time, rarity, saving and tooltips, through the mod as the example server joins it. */
class BiomeTokensTest {
    @TempDir
    Path world;

    private ExampleServer start(String config) throws Exception {
        Files.createDirectories(world.resolve("serverconfig"));
        Files.writeString(world.resolve("serverconfig/biometokens-server.toml"), "[general]\n" + config);
        return new ExampleServer(world, "minecraft:plains");
    }

    private static List<String> text(List<Component> lines) {
        return lines.stream().map(Component::getString).toList();
    }

    @Test
    void loadingRegistersTheTokensAndTheTabListsThemInOrder() throws Exception {
        start("");
        assertEquals("Biome Tokens", TAB.get().getDisplayName().getString());
        assertEquals(List.of("Rare Biome Token", "Ultra Rare Biome Token", "Shiny Rare Biome Token", "Shiny Ultra Rare Biome Token"),
                text(TAB.get().getDisplayItems().stream().map(ItemStack::getHoverName).toList()));
    }

    @Test
    void onlyTimeInOneBiomeCountsTowardItsToken() throws Exception {
        ExampleServer host = start("minutesPerToken = 2");
        host.tick(1200);
        host.moveTo("minecraft:desert");
        host.tick(1200);
        assertTrue(host.player.getInventory().getSelected().isEmpty());
        host.moveTo("minecraft:plains");
        host.tick(1200);
        assertInstanceOf(BiomeTokenItem.class, host.player.getInventory().getSelected().getItem());
        assertEquals(1, host.player.chat.size());
        assertTrue(host.player.chat.get(0).getString().startsWith("§a[Biome Token] §7You've spent 2 minutes in §ePlains§7! You received a "));
    }

    @Test
    void aFullInventoryDropsTheTokenAtThePlayer() throws Exception {
        ExampleServer host = start("minutesPerToken = 1");
        Collections.fill(host.player.getInventory().items, new ItemStack(Items.PAPER, 64));
        host.player.moveTo(5, 64, 7);
        host.tick(1200);
        ItemEntity drop = (ItemEntity) host.level.entities.get(0);
        assertInstanceOf(BiomeTokenItem.class, drop.getItem().getItem());
        assertEquals(new BlockPos(5, 64, 7), drop.blockPosition());
    }

    @Test
    void theRarityRollFollowsTheConfiguredChances() throws Exception {
        // ultraRareChance, shinyRareChance, shinyUltraRareChance: each shiny chance applies to its own tier only
        String[] chances = {"0 0 1", "0 1 0", "1 1 0", "1 0 1"};
        var expected = List.of(RARE_TOKEN, SHINY_RARE_TOKEN, ULTRA_RARE_TOKEN, SHINY_ULTRA_RARE_TOKEN);
        for (int i = 0; i < chances.length; i++) {
            String[] c = chances[i].split(" ");
            ExampleServer host = start("minutesPerToken = 1\nultraRareChance = " + c[0] + "\nshinyRareChance = " + c[1] + "\nshinyUltraRareChance = " + c[2]);
            host.tick(1200);
            assertSame(expected.get(i).get(), host.player.getInventory().getSelected().getItem());
        }
    }

    @Test
    void timersSavedWithTheWorldCarryOverARestart() throws Exception {
        ExampleServer first = start("minutesPerToken = 1");
        first.tick(600);
        first.level.getDataStorage().save();
        ExampleServer second = start("minutesPerToken = 1");
        second.tick(600);
        assertInstanceOf(BiomeTokenItem.class, second.player.getInventory().getSelected().getItem());
    }

    @Test
    void theTooltipNamesTheRarityAndAShinyTokenSaysSo() throws Exception {
        ExampleServer host = start("");
        assertEquals(List.of("Shiny Ultra Rare Biome Token", "§7Right-click to choose a §5Shiny Ultra Rare§7 Cobblemon",
                "§7from this biome's spawn pool.", "§dGuaranteed shiny!"),
                text(new ItemStack(SHINY_ULTRA_RARE_TOKEN.get()).getTooltipLines(Item.TooltipContext.EMPTY, host.player, TooltipFlag.NORMAL)));
        assertEquals(3, new ItemStack(RARE_TOKEN.get()).getTooltipLines(Item.TooltipContext.EMPTY, host.player, TooltipFlag.NORMAL).size());
    }
}
