/*
 * Builds the concrete mixer's menu. Both constructors end in the four-argument one, which places
 * the machine's four handler slots before the player's inventory slots, so the machine holds the
 * lowest slot indices that MechanismContainer's transfer split relies on.
 */
package mapc.objects.mechanisms.concretemixer;

import javax.annotation.Nullable;

import mapc.objects.mechanisms.core.MechanismContainer;
import mapc.objects.mechanisms.core.MechanismTileEntity;
import mapc.registry.EMBlockRegistry;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;

public class ConcreteMixerContainer extends MechanismContainer {

    public ConcreteMixerContainer(int windowId, final PlayerInventory playerInventory, final PacketBuffer packetBuffer) {
        // Client-side path: the tile is found from the block position carried in the packet
        // buffer.
        this(EMBlockRegistry.CM_CONTAINER.get(), windowId, playerInventory, getTileEntity(playerInventory, packetBuffer));
    }

    public ConcreteMixerContainer(@Nullable ContainerType<?> type, int windowID, PlayerInventory playerInventory, MechanismTileEntity tileEntity) {
        super(type, windowID, playerInventory, tileEntity);
        // Custom Slots
        addSlot(0, 56, 22, -1);
        addSlot(1, 116, 35, -1);
        addSlot(2, 56,  47, -1);
        addSlot(3, 17,  40, -1);
        // Player Slots
        addPlayerSlots(playerInventory);
    }
}
