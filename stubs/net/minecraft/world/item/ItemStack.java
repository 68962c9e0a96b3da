// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.network.chat.Component;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private int count;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();

    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item getItem() { return item; }
    public int getCount() { return count; }
    public boolean isEmpty() { return item == null || count <= 0; }
    /**
     * Throws on EMPTY, whose item is null; Minecraft reads the stack-size component, giving 1 for
     * an empty stack.
     */
    public int getMaxStackSize() { return item.maxStackSize; }
    public void grow(int amount) { count += amount; }
    public void shrink(int amount) { count -= amount; }
    public <T> void set(DataComponentType<? super T> type, T value) { components.put(type, value); }

    public Component getHoverName() {
        Object name = components.get(DataComponents.CUSTOM_NAME);
        return name != null ? (Component) name : Component.translatable(item.getDescriptionId());
    }
}
