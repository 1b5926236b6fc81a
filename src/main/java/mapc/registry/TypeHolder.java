/*
 * Holds shared integer ids for the two machines, maps from those ids to container and tile entity
 * types, and string keys for saved data.
 */
package mapc.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.inventory.container.ContainerType;
import net.minecraft.tileentity.TileEntityType;

public class TypeHolder {

    public static final int NO_GUI = -1;

    public static final int CONCRETE_MIXER = 0;
    public static final int FORMAT = 1;


    /**
     * Both maps start empty, so get on an id that was never put returns null.
     */
    public static final Map<Integer, ContainerType<?>> CONTAINER_TYPES = new HashMap<>();
    public static final Map<Integer, TileEntityType> TILE_ENTITY_TYPES = new HashMap<>();

    public static final String INVENTORY_TAG = "inventory";
    public static final String GRAPHIC_SCALE = "graphic";
    public static final String FUEL_SCALE = "fuel";
}
