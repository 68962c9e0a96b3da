// Stand-in for Minecraft's ListTag.
package net.minecraft.nbt;

public class ListTag extends java.util.ArrayList<Object> {
    public CompoundTag getCompound(int index) { return (CompoundTag) get(index); }
}
