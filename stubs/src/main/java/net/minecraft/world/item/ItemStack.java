// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.item.enchantment.Enchantment;

public record ItemStack(String tag, Map<Holder<Enchantment>, Integer> enchantments) {
    public static final ItemStack EMPTY = new ItemStack(null, Map.of());

    /**
     * Empty only when equal to EMPTY, while Minecraft also counts air or a zero count as empty.
     */
    public boolean isEmpty() {
        return equals(EMPTY);
    }

    /**
     * Compares one string, whereas Minecraft checks whether the item is in a TagKey.
     */
    public boolean is(String tag) {
        return tag.equals(this.tag);
    }
}
