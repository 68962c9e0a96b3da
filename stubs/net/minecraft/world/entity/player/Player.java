// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.UUID;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;

public abstract class Player extends net.minecraft.world.entity.Entity {
    public net.minecraft.world.inventory.ChestMenu containerMenu;
    private final Inventory inventory = new Inventory();
    private final UUID uuid;

    protected Player(net.minecraft.world.level.Level level, UUID uuid) {
        super(level);
        this.uuid = uuid;
    }

    public UUID getUUID() { return uuid; }
    public Inventory getInventory() { return inventory; }
    public boolean addItem(ItemStack stack) { return inventory.add(stack); }
    public ItemStack getItemInHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? inventory.getSelected() : inventory.offhand.get(0); }

    /**
     * Spawns even an empty stack, at the feet, without Minecraft's pickup delay or throw motion.
     */
    public ItemEntity drop(ItemStack stack, boolean includeThrowerName) {
        ItemEntity entity = new ItemEntity(level(), getX(), getY(), getZ(), stack);
        level().addFreshEntity(entity);
        return entity;
    }
}
