// Stand-in for Minecraft's ChestMenu: a click on a chest slot moves its stack into the player's inventory.
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.ItemStack;

public class ChestMenu extends AbstractContainerMenu {
    private final SimpleContainer container;

    public ChestMenu(MenuType<?> type, int containerId, Inventory playerInventory, SimpleContainer container, int rows) { this.container = container; }
    public SimpleContainer getContainer() { return container; }

    public void clicked(int slotId, int button, ClickType clickType, Player player) {
        if (slotId >= 0 && slotId < container.items().size()) quickMoveStack(player, slotId);
    }

    public ItemStack quickMoveStack(Player player, int index) {
        player.addItem(container.getItem(index));
        return ItemStack.EMPTY;
    }
}
