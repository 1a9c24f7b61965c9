// Stand-in for Minecraft 1.20.1's key of a registry entry: the registry's id and the entry's.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation registry, ResourceLocation location) {
    /** location() */
    public ResourceLocation m_135782_() {
        return location;
    }
}
