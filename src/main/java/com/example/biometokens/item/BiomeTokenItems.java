/*
 * Registers the four biome token items and one creative tab through deferred registers in the
 * "biometokens" namespace. register must be given the mod event bus so the suppliers run during
 * registration. Each token is a BiomeTokenItem carrying its bucket name, shiny flag, rarity label
 * and tooltip color. The shiny variants reuse the bucket of their non-shiny counterpart. The tab's
 * icon and contents read the item holders lazily.
 */
package com.example.biometokens.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BiomeTokenItems {

    /**
     * Holders from this register resolve only after registration has run. Calling get() earlier
     * fails.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(Registries.ITEM, "biometokens");

    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "biometokens");

    /**
     * Tokens stack to 16. The rarity label carries its own color code and is shown inside the gray
     * "§7" tooltip text.
     */
    public static final DeferredHolder<Item, BiomeTokenItem> RARE_TOKEN =
            ITEMS.register("rare_token", () -> new BiomeTokenItem(
                    new Item.Properties().stacksTo(16),
                    "rare", false, "§6Rare", "§7"
            ));

    public static final DeferredHolder<Item, BiomeTokenItem> ULTRA_RARE_TOKEN =
            ITEMS.register("ultra_rare_token", () -> new BiomeTokenItem(
                    new Item.Properties().stacksTo(16),
                    "ultra_rare", false, "§5Ultra Rare", "§7"
            ));

    /**
     * Uses the same "rare" bucket as RARE_TOKEN and differs only by the shiny flag, which adds the
     * guaranteed-shiny tooltip line.
     */
    public static final DeferredHolder<Item, BiomeTokenItem> SHINY_RARE_TOKEN =
            ITEMS.register("shiny_rare_token", () -> new BiomeTokenItem(
                    new Item.Properties().stacksTo(16),
                    "rare", true, "§6Shiny Rare", "§7"
            ));

    public static final DeferredHolder<Item, BiomeTokenItem> SHINY_ULTRA_RARE_TOKEN =
            ITEMS.register("shiny_ultra_rare_token", () -> new BiomeTokenItem(
                    new Item.Properties().stacksTo(16),
                    "ultra_rare", true, "§5Shiny Ultra Rare", "§7"
            ));

    /**
     * The icon supplier calls RARE_TOKEN.get() only when the tab is built for display, after items
     * are registered.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> TAB =
            TABS.register("biometokens_tab", () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.biometokens.tab"))
                    .icon(() -> new ItemStack(RARE_TOKEN.get()))
                    .displayItems((params, output) -> {
                        // The order of these calls sets the order of items shown in the tab.
                        output.accept(RARE_TOKEN.get());
                        output.accept(ULTRA_RARE_TOKEN.get());
                        output.accept(SHINY_RARE_TOKEN.get());
                        output.accept(SHINY_ULTRA_RARE_TOKEN.get());
                    })
                    .build());

    /**
     * Both registers must be attached. If one is left out, its holders never bind and their get()
     * calls fail.
     */
    public static void register(IEventBus modBus) {
        ITEMS.register(modBus);
        TABS.register(modBus);
    }
}
