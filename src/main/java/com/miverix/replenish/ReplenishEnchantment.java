/*
 * Names the replenish enchantment by a registry identifier and key, and looks up its holder in a
 * server level's enchantment registry so item enchantment levels can be read against it.
 */
package com.miverix.replenish;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.enchantment.Enchantment;

public final class ReplenishEnchantment {
    public static final Identifier ID = Identifier.fromNamespaceAndPath(
            ReplenishMod.MODID,
            "replenish"
    );
    public static final ResourceKey<Enchantment> KEY = ResourceKey.create(
            Registries.ENCHANTMENT,
            ID
    );

    private ReplenishEnchantment() {
    }

    public static Holder<Enchantment> getHolder(ServerLevel level) {
        Registry<Enchantment> enchantments = level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT);
        // Yields null rather than throwing when no enchantment with this ID is registered, so
        // every caller must null-check the result.
        return enchantments.get(ID).orElse(null);
    }
}
