// Stand-in for NeoForge's DeferredHolder: answers the value registered under its id, and fails while unbound.
package net.neoforged.neoforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.*;

public record DeferredHolder<R, T extends R>(ResourceKey<? extends Registry<R>> key, ResourceLocation id) implements java.util.function.Supplier<T> {
    @SuppressWarnings("unchecked")
    public T get() {
        R value = new RegistryAccess().<R>registryOrThrow(key).get(id);
        if (value == null) throw new IllegalStateException("Trying to access unbound value: " + id);
        return (T) value;
    }
}
