// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;

public abstract class Entity {
    protected UUID uuid = UUID.randomUUID();
    private final Level level;
    private final CompoundTag persistentData = new CompoundTag();
    private double x, y, z;

    protected Entity(Level level) { this.level = level; }
    public Level level() { return level; }
    public UUID getUUID() { return uuid; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public BlockPos blockPosition() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public CompoundTag getPersistentData() { return persistentData; }
    public void moveTo(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
}
