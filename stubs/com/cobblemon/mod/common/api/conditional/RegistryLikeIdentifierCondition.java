// Stand-in for Cobblemon's RegistryLikeIdentifierCondition: fits the entry registered under its id.
package com.cobblemon.mod.common.api.conditional;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

public record RegistryLikeIdentifierCondition<T>(ResourceLocation identifier) implements RegistryLikeCondition<T> {
    public boolean fits(T t, Registry<T> registry) { return identifier.equals(registry.getKey(t)); }
}
