// Stand-in for Minecraft's CompoundTag. Tags are saved with Java serialization.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag extends HashMap<String, Object> {
    public void putString(String key, String value) { put(key, value); }
    public void putLong(String key, long value) { put(key, value); }
    public void putUUID(String key, UUID value) { put(key, value); }
    public String getString(String key) { return get(key) instanceof String s ? s : ""; }
    public long getLong(String key) { return get(key) instanceof Long l ? l : 0L; }
    public UUID getUUID(String key) { return (UUID) get(key); }

    /** Answers the compound entries (type 10) of the list. */
    public ListTag getList(String key, int type) {
        ListTag list = new ListTag();
        if (get(key) instanceof ListTag stored && type == 10) stored.stream().filter(CompoundTag.class::isInstance).forEach(list::add);
        return list;
    }
}
