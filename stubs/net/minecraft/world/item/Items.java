// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;

public class Items {
    public static final Item PAPER = Registry.register(new RegistryAccess().registryOrThrow(Registries.ITEM), ResourceLocation.parse("paper"), new Item(new Item.Properties()));
}
