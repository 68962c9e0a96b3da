// Stand-in for Minecraft's AbstractContainerMenu.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Player;

public abstract class AbstractContainerMenu {
    public abstract void clicked(int slotId, int button, ClickType clickType, Player player);
    public abstract net.minecraft.world.item.ItemStack quickMoveStack(Player player, int index);
}
