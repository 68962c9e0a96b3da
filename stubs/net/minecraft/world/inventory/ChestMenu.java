// Stand-in for Minecraft's ChestMenu.
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.*;

public abstract class ChestMenu {
    private final SimpleContainer container;

    /**
     * Keeps only the container and builds no slots, unlike Minecraft.
     */
    public ChestMenu(MenuType<?> type, int containerId, Inventory playerInventory, SimpleContainer container, int rows) { this.container = container; }
    public SimpleContainer getContainer() { return container; }
    public abstract void clicked(int slotId, int button, ClickType clickType, Player player);
}
