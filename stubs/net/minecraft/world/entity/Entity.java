// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public abstract class Entity {
    private final Level level;
    private final net.minecraft.nbt.CompoundTag persistentData = new net.minecraft.nbt.CompoundTag();
    private double x, y, z;

    /**
     * Takes no EntityType, unlike Minecraft's constructor.
     */
    protected Entity(Level level) { this.level = level; }
    public Level level() { return level; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public BlockPos blockPosition() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public net.minecraft.nbt.CompoundTag getPersistentData() { return persistentData; }
    public void moveTo(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
}
