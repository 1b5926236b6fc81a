/*
 * Converts a set of values to and from a list of compound tags under one key, using the writer and
 * reader supplied at construction to map each element.
 */
package pluton.utility;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Function;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraftforge.common.util.Constants;

public class UtilitySetNBT<V> {
    private final Function<V, CompoundNBT> writer;
    private final Function<CompoundNBT, V> reader;

    public UtilitySetNBT(Function<V, CompoundNBT> writer, Function<CompoundNBT, V> reader) {
        this.writer = writer;
        this.reader = reader;
    }

    public Set<V> readSetFromNBT(String key, CompoundNBT compoundNBT) {
        Set<V> list = new HashSet<>();
        ListNBT listNBT = compoundNBT.func_150295_c(key, Constants.NBT.TAG_COMPOUND);
        if (listNBT.size() <= 0)
            return list;
        // Reader results that are equal collapse into one element, so the set may be smaller than
        // the list.
        listNBT.forEach(part -> list.add(reader.apply((CompoundNBT)part)));
        return list;
    }

    public CompoundNBT writeSetToNBT(String key, CompoundNBT compoundNBT, Set<V> set) {
        ListNBT listNBT = new ListNBT();
        // List order follows the given set's iteration order.
        set.forEach(part -> listNBT.add(writer.apply(part)));
        compoundNBT.func_218657_a(key, listNBT);
        return compoundNBT;
    }
}
