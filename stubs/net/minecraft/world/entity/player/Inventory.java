// Stand-in for Minecraft's Inventory: 36 slots, the selected one is the main hand; add merges, then fills empty slots.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
    public final List<ItemStack> offhand = new ArrayList<>(List.of(ItemStack.EMPTY));
    public int selected;

    public ItemStack getSelected() { return items.get(selected); }

    public boolean add(ItemStack stack) {
        for (int i = 0; i < 72 && !stack.isEmpty(); i++) {
            ItemStack slot = items.get(i % 36);
            if (i >= 36 && slot.isEmpty()) items.set(i % 36, slot = new ItemStack(stack.getItem(), 0));
            // Merges by item only, ignoring components like custom names; Minecraft also requires
            // equal components.
            if (slot.getItem() != stack.getItem()) continue;
            int moved = Math.min(stack.getCount(), stack.getMaxStackSize() - slot.getCount());
            slot.grow(moved);
            stack.shrink(moved);
        }
        return stack.isEmpty();
    }
}
