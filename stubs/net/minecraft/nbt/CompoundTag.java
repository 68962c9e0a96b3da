// Stand-in for Minecraft's CompoundTag, saved with Java serialization.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag extends HashMap<String, Object> {
    public void putString(String key, String value) { put(key, value); }
    public void putLong(String key, long value) { put(key, value); }
    public void putUUID(String key, UUID value) { put(key, value); }
    public String getString(String key) { return get(key) instanceof String s ? s : ""; }
    public long getLong(String key) { return get(key) instanceof Long l ? l : 0L; }
    public UUID getUUID(String key) { return (UUID) get(key); }
    /**
     * Only type 10 finds a list, while Minecraft matches the type of the list's elements.
     */
    public ListTag getList(String key, int type) { return get(key) instanceof ListTag list && type == 10 ? list : new ListTag(); }
}
