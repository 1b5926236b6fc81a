// Stand-in for Minecraft 1.16.5: a block shape, kept as the list of its boxes (block units, 0 to 1).
package net.minecraft.util.math.shapes;

import java.util.Collections;
import java.util.List;

public class VoxelShape {
    private final List<double[]> boxes;

    VoxelShape(List<double[]> boxes) {
        this.boxes = Collections.unmodifiableList(boxes);
    }

    public List<double[]> toBoxes() {
        return boxes;
    }
}
