package com.miverix.replenish;

import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

// Does Forge's part at start-up: it constructs the mod.
public final class ReplenishExample {
    public static void main(String[] args) {
        new ReplenishMod(new FMLJavaModLoadingContext());
    }
}
