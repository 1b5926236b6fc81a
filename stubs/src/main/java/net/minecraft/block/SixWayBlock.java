// Stand-in for Minecraft 1.16.5: holds one connection property per direction.
package net.minecraft.block;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.state.BooleanProperty;
import net.minecraft.util.Direction;

public class SixWayBlock {
    /**
     * Mutable in this stub; the game's map is immutable.
     */
    public static final Map<Direction, BooleanProperty> field_196491_B = new EnumMap<>(Direction.class);

    static {
        for (Direction direction : Direction.values()) {
            field_196491_B.put(direction, BooleanProperty.func_177716_a(direction.toString()));
        }
    }
}
