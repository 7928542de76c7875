// Minecraft stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

/**
 * Creative mode and the held item are fixed when the player is built.
 */
public record Player(boolean isCreative, ItemStack getMainHandItem) {
}
