// Stand-in for Cobblemon's RegistryLikeCondition.
package com.cobblemon.mod.common.api.conditional;

public interface RegistryLikeCondition<T> {
    boolean fits(T t, net.minecraft.core.Registry<T> registry);
}
