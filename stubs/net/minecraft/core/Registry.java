// Stand-in for Minecraft 1.20.1's registry: entries by key, in the order registered.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceKey<T>, T> entries = new LinkedHashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    public ResourceKey<? extends Registry<T>> key() {
        return key;
    }

    public void register(ResourceLocation id, T value) {
        entries.put(new ResourceKey<>(key.m_135782_(), id), value);
    }

    /** entrySet(): live, so removing from it removes from the registry. */
    public Set<Map.Entry<ResourceKey<T>, T>> m_6579_() {
        return entries.entrySet();
    }
}
