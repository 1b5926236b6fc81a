// Stand-in for Minecraft 1.16.5: a list tag; its first element fixes the element type, and a tag of another type is
// refused.
package net.minecraft.nbt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * Unlike Minecraft's ListNBT, set and remove are not overridden here, so they throw from
 * AbstractList.
 */
public class ListNBT extends AbstractList<INBT> implements INBT {
    private final List<INBT> tags = new ArrayList<>();
    private byte elementType;

    @Override
    public byte getId() {
        return 9;
    }

    public byte getElementType() {
        return elementType;
    }

    @Override
    public INBT get(int index) {
        return tags.get(index);
    }

    @Override
    public int size() {
        return tags.size();
    }

    @Override
    public void add(int index, INBT tag) {
        if (!tags.isEmpty() && tag.getId() != elementType) {
            throw new UnsupportedOperationException("Trying to add tag of type " + tag.getId() + " to list of " + elementType);
        }
        elementType = tag.getId();
        tags.add(index, tag);
    }

    @Override
    public ListNBT copy() {
        ListNBT copy = new ListNBT();
        tags.forEach(tag -> copy.add(tag.copy()));
        return copy;
    }
}
