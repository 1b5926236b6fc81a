// Stand-in for Minecraft 1.16.5: builds shapes; a union keeps the boxes of all its parts.
package net.minecraft.util.math.shapes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class VoxelShapes {
    public static VoxelShape create(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new VoxelShape(Collections.singletonList(new double[] { x1, y1, z1, x2, y2, z2 }));
    }

    public static VoxelShape func_216384_a(VoxelShape first, VoxelShape... others) {
        VoxelShape shape = first;
        for (VoxelShape other : others) shape = func_197872_a(shape, other);
        return shape;
    }

    /**
     * Boxes are only appended, with overlaps kept, while Minecraft merges the union into one
     * shape.
     */
    public static VoxelShape func_197872_a(VoxelShape first, VoxelShape second) {
        List<double[]> boxes = new ArrayList<>(first.toBoxes());
        boxes.addAll(second.toBoxes());
        return new VoxelShape(boxes);
    }
}
