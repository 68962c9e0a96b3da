// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;

public class Item {
    final int maxStackSize;

    public Item(Properties properties) { maxStackSize = properties.maxStackSize; }
    public String getDescriptionId() { return "item." + new net.minecraft.core.RegistryAccess().registryOrThrow(net.minecraft.core.registries.Registries.ITEM).getKey(this).toString().replace(':', '.'); }
    /**
     * Always fails here; Minecraft's default use passes for items that are not food.
     */
    public InteractionResultHolder<ItemStack> use(net.minecraft.world.level.Level level, Player player, InteractionHand hand) { return InteractionResultHolder.fail(player.getItemInHand(hand)); }
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) { }

    public interface TooltipContext {
        TooltipContext EMPTY = new TooltipContext() { };
    }

    public static class Properties {
        private int maxStackSize = 64;

        public Properties stacksTo(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }
    }
}
