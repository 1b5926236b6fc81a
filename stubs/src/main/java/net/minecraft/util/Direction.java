// Stand-in for Minecraft 1.16.5: the six directions, with their vectors, opposites and horizontal turns.
package net.minecraft.util;

import java.util.Locale;

import net.minecraft.util.math.vector.Vector3i;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    private final Vector3i vec;

    Direction(int x, int y, int z) {
        vec = new Vector3i(x, y, z);
    }

    public Direction func_176734_d() {
        return values()[ordinal() ^ 1];
    }

    public Direction func_176746_e() {
        switch (this) {
            case NORTH: return EAST;
            case EAST: return SOUTH;
            case SOUTH: return WEST;
            case WEST: return NORTH;
            default: throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        }
    }

    public Axis func_176740_k() {
        return vec.func_177958_n() != 0 ? Axis.X : vec.func_177956_o() != 0 ? Axis.Y : Axis.Z;
    }

    public AxisDirection func_176743_c() {
        return vec.func_177958_n() + vec.func_177956_o() + vec.func_177952_p() < 0 ? AxisDirection.NEGATIVE : AxisDirection.POSITIVE;
    }

    public int func_82601_c() {
        return vec.func_177958_n();
    }

    public int func_82599_e() {
        return vec.func_177952_p();
    }

    public Vector3i func_176730_m() {
        return vec;
    }

    @Override
    public String toString() {
        return name().toLowerCase(Locale.ROOT);
    }

    public enum Axis {
        X, Y, Z
    }

    public enum AxisDirection {
        POSITIVE, NEGATIVE
    }
}
