// Stand-in for Minecraft's RegistryAccess: one shared registry a key.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.ResourceKey;

public class RegistryAccess implements HolderLookup.Provider {
    private static final Map<ResourceKey<?>, Registry<?>> REGISTRIES = new HashMap<>();

    /**
     * Creates a missing registry, where Minecraft's throws instead.
     */
    public <E> Registry<E> registryOrThrow(ResourceKey<? extends Registry<? extends E>> key) {
        return (Registry<E>) REGISTRIES.computeIfAbsent(key, k -> new Registry<>());
    }
}
