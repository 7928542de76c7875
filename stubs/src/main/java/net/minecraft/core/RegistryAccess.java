// Minecraft stand-in.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public record RegistryAccess() {
    /**
     * Never throws, unlike Minecraft, which throws when the registry is missing.
     */
    public <T> Registry<T> lookupOrThrow(ResourceKey<Registry<T>> key) {
        return new Registry<>(key);
    }
}
