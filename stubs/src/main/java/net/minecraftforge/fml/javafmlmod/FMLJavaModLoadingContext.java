// Forge stand-in.
package net.minecraftforge.fml.javafmlmod;

public final class FMLJavaModLoadingContext {
}
