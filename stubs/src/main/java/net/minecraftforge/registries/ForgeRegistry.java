// Stand-in for Forge 36: a registry kept in registration order. A second entry under a taken name replaces the first,
// as an override does; an unknown name answers the registry's default entry, if it has one.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
    private final Class<?> superType;
    private final ResourceLocation defaultKey;
    private final Consumer<V> onAdd;

    public ForgeRegistry(Class<?> superType, @Nullable ResourceLocation defaultKey, Consumer<V> onAdd) {
        this.superType = superType;
        this.defaultKey = defaultKey;
        this.onAdd = onAdd;
    }

    @Override
    public void register(V value) {
        ResourceLocation key = value.getRegistryName();
        if (key == null) throw new IllegalStateException("Can not register an object without a name: " + value);
        entries.put(key, value);
        onAdd.accept(value);
    }

    @Override
    public boolean containsKey(ResourceLocation key) {
        return entries.containsKey(key);
    }

    @Nullable
    @Override
    public V getValue(ResourceLocation key) {
        V value = entries.get(key);
        return value != null || defaultKey == null ? value : entries.get(defaultKey);
    }

    @Override
    public Collection<V> getValues() {
        return Collections.unmodifiableCollection(entries.values());
    }

    @Override
    public Class<?> getRegistrySuperType() {
        return superType;
    }
}
