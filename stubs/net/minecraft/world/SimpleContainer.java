// Stand-in for Minecraft's SimpleContainer.
package net.minecraft.world;

import java.util.*;
import net.minecraft.world.item.ItemStack;

public record SimpleContainer(List<ItemStack> items) {
    public SimpleContainer(int size) { this(new ArrayList<>(Collections.nCopies(size, ItemStack.EMPTY))); }
    /**
     * Out-of-range slots throw here, while Minecraft returns EMPTY.
     */
    public ItemStack getItem(int slot) { return items.get(slot); }
    public void setItem(int slot, ItemStack stack) { items.set(slot, stack); }
}
