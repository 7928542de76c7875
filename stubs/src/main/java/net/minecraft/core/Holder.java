// Minecraft stand-in.
package net.minecraft.core;

import net.minecraft.resources.Identifier;

/**
 * Holds only an id and no value, unlike Minecraft's Holder, which has value().
 */
public record Holder<T>(Identifier id) {
}
