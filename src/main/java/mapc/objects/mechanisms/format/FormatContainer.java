/*
 * Builds the format machine's menu over its tile entity. The packet constructor reads the tile
 * entity from the buffer and forwards to the main constructor, which adds four machine slots and
 * then the player's slots.
 */
package mapc.objects.mechanisms.format;

import javax.annotation.Nullable;

import mapc.objects.mechanisms.core.MechanismContainer;
import mapc.objects.mechanisms.core.MechanismTileEntity;
import mapc.registry.EMBlockRegistry;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;

public class FormatContainer extends MechanismContainer {


    public FormatContainer(int windowId, PlayerInventory playerInventory, PacketBuffer packetBuffer) {
        this(EMBlockRegistry.FT_CONTAINER.get(), windowId, playerInventory, MechanismContainer.getTileEntity(playerInventory, packetBuffer));
    }

    public FormatContainer(@Nullable ContainerType<?> type, int windowID, PlayerInventory playerInventory, MechanismTileEntity tileEntity) {
        super(type, windowID, playerInventory, tileEntity);
        // Indices follow the tile entity's four-slot handler, where slot 2 refuses insertion and
        // slot 3 takes only burnable items.
        addSlot(0, 72, 35, -1);
        addSlot(1, 50, 35, -1);
        addSlot(2, 134, 35, -1);
        addSlot(3, 17, 40, -1);
        addPlayerSlots(playerInventory);
    }
}
