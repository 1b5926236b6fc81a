// Stand-in for Minecraft 1.16.5: a block state property with its name and allowed values, in order.
package net.minecraft.state;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final List<T> values;

    @SafeVarargs
    protected Property(String name, T... values) {
        this.name = name;
        this.values = Collections.unmodifiableList(Arrays.asList(values));
    }

    public String getName() {
        return name;
    }

    public List<T> getAllowedValues() {
        return values;
    }

    @Override
    public String toString() {
        return name + values;
    }
}
