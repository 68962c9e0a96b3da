/*
 * CobblemonSpawnHelper.openSelectionMenu stores the candidates and display names in
 * PendingSelection and then calls open with the same names, so icon slot i stands for candidate i.
 * A click hands that slot index straight back to CobblemonSpawnHelper.onSpeciesSelected, which
 * spawns the candidate and closes this menu.
 */
package com.example.biometokens.selection;

import com.example.biometokens.spawn.CobblemonSpawnHelper;

import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * Server-side 6-row menu with a named paper icon per candidate. A click on a candidate picks it;
 * any other click does nothing.
 */
public class SpeciesSelectionMenu extends ChestMenu {

    private SpeciesSelectionMenu(int containerId, Player player, List<String> names) {
        super(MenuType.GENERIC_9x6, containerId, player.getInventory(), new SimpleContainer(54), 6);
        // Names past the 54th get no slot, so those candidates can never be picked.
        for (int i = 0; i < Math.min(names.size(), 54); i++) {
            ItemStack icon = new ItemStack(Items.PAPER);
            // §e is Minecraft's yellow formatting code, and it stays in the hover name the tests
            // read back.
            icon.set(DataComponents.CUSTOM_NAME, Component.literal("§e" + names.get(i)));
            getContainer().setItem(i, icon);
        }
    }

    /**
     * Opens the menu and returns whether it opened.
     */
    public static boolean open(ServerPlayer player, List<String> names) {
        return player.openMenu(new SimpleMenuProvider((containerId, inventory, p) -> new SpeciesSelectionMenu(containerId, p, names),
                Component.literal("Choose a Cobblemon"))).isPresent();
    }

    @Override
    public void clicked(int slotId, int button, ClickType clickType, Player player) {
        // Since super is never called, the chest's own click handling, including taking an icon,
        // never runs; ids from 54 up are the player's inventory slots, and they are ignored.
        if (slotId >= 0 && slotId < 54 && !getContainer().getItem(slotId).isEmpty() && player instanceof ServerPlayer serverPlayer) {
            // With no pending selection, onSpeciesSelected returns at once and the menu stays
            // open.
            CobblemonSpawnHelper.onSpeciesSelected(serverPlayer, slotId);
        }
    }
}
