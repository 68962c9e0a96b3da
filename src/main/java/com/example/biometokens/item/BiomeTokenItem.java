package com.example.biometokens.item;

import com.example.biometokens.spawn.CobblemonSpawnHelper;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/**
 * Item used for all four biome token types.
 *
 * On right-click the species selection menu for the current biome is opened.
 *
 * Instances set the bucket and shiny flag:
 *   - rare_token        : bucket=rare,       shiny=false
 *   - ultra_rare_token  : bucket=ultra_rare, shiny=false
 *   - shiny_rare_token  : bucket=rare,       shiny=true
 *   - shiny_ultra_rare_token : bucket=ultra_rare, shiny=true
 */
public class BiomeTokenItem extends Item {

    /**
     * Passed unchanged to the selection menu as the bucket, "rare" or "ultra_rare" in the
     * registered items.
     */
    private final String bucketName;
    private final boolean shiny;
    private final String rarityLabel;
    private final String colorCode; // § code used in tooltip

    public BiomeTokenItem(Properties properties, String bucketName, boolean shiny, String rarityLabel, String colorCode) {
        super(properties);
        this.bucketName = bucketName;
        this.shiny = shiny;
        this.rarityLabel = rarityLabel;
        this.colorCode = colorCode;
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);

        // The client only reports success. Opening the menu and recording the hand happen on the
        // server.
        if (level.isClientSide()) {
            return InteractionResultHolder.success(stack);
        }

        // On the server side, use() receives a ServerLevel and a ServerPlayer here.
        ServerPlayer serverPlayer = (ServerPlayer) player;
        ServerLevel serverLevel = (ServerLevel) level;

        // Open the species selection GUI; the item is not consumed here
        boolean opened = CobblemonSpawnHelper.openSelectionMenu(
                serverPlayer,
                serverLevel,
                bucketName,
                shiny
        );

        if (opened) {
            // Remember which hand the token was used from
            serverPlayer.getPersistentData().putString("biometokens.pending_hand", hand.name());
            return InteractionResultHolder.success(stack);
        } else {
            // When no menu opens, the token is kept and nothing is recorded.
            return InteractionResultHolder.fail(stack);
        }
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        // rarityLabel carries its own colour code, so colorCode is repeated after it to restore
        // the tooltip colour.
        tooltip.add(Component.literal(colorCode + "Right-click to choose a " + rarityLabel + colorCode + " Cobblemon"));
        tooltip.add(Component.literal(colorCode + "from this biome's spawn pool."));
        if (shiny) {
            tooltip.add(Component.literal("§dGuaranteed shiny!"));
        }
    }
}
