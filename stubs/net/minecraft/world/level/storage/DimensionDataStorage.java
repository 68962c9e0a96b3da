// Stand-in for Minecraft's DimensionDataStorage: one <name>.dat file an entry.
package net.minecraft.world.level.storage;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public record DimensionDataStorage(Path folder, Map<String, SavedData> cache) {
    public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
        return (T) cache.computeIfAbsent(name, n -> {
            // Reads Java-serialized objects, not Minecraft's compressed NBT.
            try (var in = new ObjectInputStream(Files.newInputStream(folder.resolve(n + ".dat")))) {
                return factory.deserializer().apply((CompoundTag) in.readObject(), new RegistryAccess());
            } catch (NoSuchFileException e) {
                return factory.constructor().get();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    public void save() throws IOException {
        Files.createDirectories(folder);
        for (var entry : cache.entrySet()) {
            if (!entry.getValue().dirty) continue;
            try (var out = new ObjectOutputStream(Files.newOutputStream(folder.resolve(entry.getKey() + ".dat")))) {
                out.writeObject(entry.getValue().save(new CompoundTag(), new RegistryAccess()));
            }
            entry.getValue().dirty = false;
        }
    }
}
