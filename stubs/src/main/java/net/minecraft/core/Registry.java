// Minecraft stand-in: an entry exists where a data pack file for it is on the class path.
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public record Registry<T>(ResourceKey<?> key) {
    public Optional<Holder<T>> get(Identifier id) {
        String file = "/data/" + id.namespace() + "/" + key.location().path() + "/" + id.path() + ".json";
        return Optional.ofNullable(Registry.class.getResource(file)).map(found -> new Holder<>(id));
    }
}
