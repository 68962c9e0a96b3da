// Stand-in for NeoForge's DeferredHolder: fails while unbound.
package net.neoforged.neoforge.registries;

public class DeferredHolder<R, T extends R> implements java.util.function.Supplier<T> {
    T value;

    public T get() {
        if (value == null) throw new IllegalStateException("Trying to access unbound value");
        return value;
    }
}
