// Stand-in for Minecraft 1.16.5: every state of a block, one per combination of its properties' values; the base state
// has each property at its first value.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

public class StateContainer<O, S> {
    private final S baseState;

    private StateContainer(S baseState) {
        this.baseState = baseState;
    }

    public S func_177621_b() {
        return baseState;
    }

    public static class Builder<O, S> {
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder<O, S> func_206894_a(Property<?>... add) {
            properties.addAll(Arrays.asList(add));
            return this;
        }

        // The factory gets a state's values and the table of all states by their values, which it fills.
        public StateContainer<O, S> build(BiFunction<Map<Property<?>, Comparable<?>>, Map<Map<Property<?>, Comparable<?>>, S>, S> factory) {
            List<Map<Property<?>, Comparable<?>>> combinations = Collections.singletonList(new LinkedHashMap<>());
            for (Property<?> property : properties) {
                List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
                for (Map<Property<?>, Comparable<?>> combination : combinations) {
                    for (Comparable<?> value : property.getAllowedValues()) {
                        Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>(combination);
                        values.put(property, value);
                        next.add(values);
                    }
                }
                combinations = next;
            }
            Map<Map<Property<?>, Comparable<?>>, S> table = new HashMap<>();
            for (Map<Property<?>, Comparable<?>> values : combinations) {
                table.put(values, factory.apply(Collections.unmodifiableMap(values), table));
            }
            return new StateContainer<>(table.get(combinations.get(0)));
        }
    }
}
