// Stand-in for Minecraft 1.16.5: an NBT tag with its type id.
package net.minecraft.nbt;

public interface INBT {
    byte getId();

    INBT copy();
}
