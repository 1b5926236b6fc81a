// Stand-in for Minecraft 1.16.5: a compound tag. Numbers and strings are kept as plain values, compounds and lists as
// tags; a getter answers 0, "" or an empty tag when the key is missing or holds another type.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

public class CompoundNBT implements INBT {
    private final Map<String, Object> values = new HashMap<>();

    @Override
    public byte getId() {
        return 10;
    }

    public CompoundNBT func_74775_l(String key) {
        Object value = values.get(key);
        return value instanceof CompoundNBT ? (CompoundNBT) value : new CompoundNBT();
    }

    public double func_74769_h(String key) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }

    public int func_74762_e(String key) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public boolean func_74764_b(String key) {
        return values.containsKey(key);
    }

    public String func_74779_i(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : "";
    }

    public ListNBT func_150295_c(String key, int type) {
        Object value = values.get(key);
        if (value instanceof ListNBT && (((ListNBT) value).isEmpty() || ((ListNBT) value).getElementType() == type)) {
            return (ListNBT) value;
        }
        return new ListNBT();
    }

    @Nullable
    public INBT func_218657_a(String key, INBT tag) {
        Object previous = values.put(key, tag);
        // A replaced number or string gives null here, where the game returns its old tag.
        return previous instanceof INBT ? (INBT) previous : null;
    }

    public void func_74768_a(String key, int value) {
        values.put(key, value);
    }

    public void func_74780_a(String key, double value) {
        values.put(key, value);
    }

    public void func_74757_a(String key, boolean value) {
        values.put(key, (byte) (value ? 1 : 0));
    }

    public void func_74778_a(String key, String value) {
        values.put(key, value);
    }

    public boolean isEmpty() {
        return values.isEmpty();
    }

    @Override
    public CompoundNBT copy() {
        CompoundNBT copy = new CompoundNBT();
        values.forEach((key, value) -> copy.values.put(key, value instanceof INBT ? ((INBT) value).copy() : value));
        return copy;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CompoundNBT && ((CompoundNBT) other).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        // Prints Java map syntax, not the game's SNBT text.
        return values.toString();
    }
}
