// Stand-in for Minecraft's CreativeModeTab; builder() starts an empty tab.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.Component;

public record CreativeModeTab(Component getDisplayName, BiConsumer<Object, Consumer<Item>> generator) {
    public static CreativeModeTab builder() { return new CreativeModeTab(null, null); }
    public CreativeModeTab title(Component title) { return new CreativeModeTab(title, generator); }
    public CreativeModeTab icon(Supplier<ItemStack> icon) { return this; }
    public CreativeModeTab displayItems(BiConsumer<Object, Consumer<Item>> generator) { return new CreativeModeTab(getDisplayName, generator); }
    public CreativeModeTab build() { return this; }

    public List<ItemStack> getDisplayItems() {
        List<ItemStack> items = new ArrayList<>();
        // Passes null parameters and reruns the generator on each call; Minecraft fills the
        // contents once, in buildContents.
        generator.accept(null, item -> items.add(new ItemStack(item)));
        return items;
    }
}
