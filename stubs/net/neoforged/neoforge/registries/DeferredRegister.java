// Stand-in for NeoForge's DeferredRegister: registers its entries on RegisterEvent.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public record DeferredRegister<T>(ResourceKey<? extends Registry<T>> key, String namespace, List<Runnable> entries) {
    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String namespace) { return new DeferredRegister<>(key, namespace, new ArrayList<>()); }
    /**
     * Runs every entry on each RegisterEvent; NeoForge registers only when the event's registry
     * matches.
     */
    public void register(net.neoforged.bus.api.IEventBus bus) { bus.addListener(RegisterEvent.class, event -> entries.forEach(Runnable::run)); }

    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
        DeferredHolder<T, I> holder = new DeferredHolder<>();
        entries.add(() -> holder.value = Registry.register(new RegistryAccess().registryOrThrow(key), new ResourceLocation(namespace, name), supplier.get()));
        return holder;
    }
}
