// Stand-in for Minecraft's ItemEntity.
package net.minecraft.world.entity.item;

public class ItemEntity extends net.minecraft.world.entity.Entity {
    private final net.minecraft.world.item.ItemStack item;

    public ItemEntity(net.minecraft.world.level.Level level, double x, double y, double z, net.minecraft.world.item.ItemStack item) {
        super(level);
        moveTo(x, y, z);
        this.item = item;
    }

    public net.minecraft.world.item.ItemStack getItem() { return item; }
}
