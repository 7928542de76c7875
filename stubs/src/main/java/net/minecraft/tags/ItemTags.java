// Minecraft stand-in.
package net.minecraft.tags;

public interface ItemTags {
    /**
     * A plain string, unlike Minecraft, where item tags are TagKey objects.
     */
    String HOES = "minecraft:hoes";
}
