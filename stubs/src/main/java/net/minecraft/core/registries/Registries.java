// Minecraft stand-in.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.enchantment.Enchantment;

public interface Registries {
    /**
     * The parent key is null here, whereas Minecraft gives registry keys the root registry as
     * parent.
     */
    ResourceKey<Registry<Enchantment>> ENCHANTMENT =
            ResourceKey.create(null, Identifier.fromNamespaceAndPath("minecraft", "enchantment"));
}
