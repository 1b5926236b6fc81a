/*
 * Shared menu for mechanisms. It binds custom slots to the tile's item handler, adds the player's
 * 36 inventory slots, moves stacks between the two groups in func_82846_b, and passes the tile's
 * world and position to the static Container check in func_75145_c. Subclasses must add their own
 * slots before calling addPlayerSlots, because the transfer split assumes the machine slots come
 * first.
 */
package mapc.objects.mechanisms.core;

import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IWorldPosCallable;
import net.minecraftforge.items.SlotItemHandler;

public class MechanismContainer extends Container {

    public final MechanismTileEntity tileEntity;
    private final IWorldPosCallable interactionCallable;

    public MechanismContainer(@Nullable ContainerType<?> type, int windowID, PlayerInventory playerInventory,
                                    MechanismTileEntity tileEntity) {
        super(type, windowID);
        this.tileEntity = tileEntity;
        this.interactionCallable = IWorldPosCallable.func_221488_a(tileEntity.func_145831_w(),
                tileEntity.func_174877_v());
    }

    protected void addPlayerSlots(PlayerInventory playerInventory) {
        // Slots for the main inventory
        int inventoryStartX = 8;
        // Main inventory rows use player indices 9 to 35, starting at (8, 84) with an 18-pixel
        // pitch. For example, row 2, column 8 is index 35 at (152, 120).
        int inventoryStartY = 84;
        int spacing = 18;
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                int x = inventoryStartX + col * spacing;
                int y = inventoryStartY + row * spacing;
                func_75146_a(new Slot(playerInventory, 9 + row * 9 + col, x, y));
            }
        }

        // Slots for the hotbar
        int hotbarY = 142;
        // Hotbar indices 0 to 8 form one row at y = 142 and follow the main rows in slot order.
        for (int col = 0; col < 9; ++col) {
            int x = inventoryStartX + col * spacing;
            func_75146_a(new Slot(playerInventory, col, x, hotbarY));
        }
    }

    protected static MechanismTileEntity getTileEntity(final PlayerInventory playerInventory, final PacketBuffer data) {
        Objects.requireNonNull(playerInventory, "playerInventory cannot be null!");
        Objects.requireNonNull(data, "data cannot be null!");
        // Reads a block position from the buffer and takes the tile there. Anything that is not a
        // MechanismTileEntity, including no tile at all, ends in IllegalStateException.
        final TileEntity tileAtPos = playerInventory.field_70458_d.field_70170_p.func_175625_s(data.func_179259_c());
        if (tileAtPos instanceof MechanismTileEntity) {
            return (MechanismTileEntity) tileAtPos;
        }
        throw new IllegalStateException("Tile entity is not correct! " + tileAtPos);
    }

    @Override
    public ItemStack func_82846_b(PlayerEntity player, int index) {
        ItemStack returnStack = ItemStack.field_190927_a;
        Slot slot = field_75151_b.get(index);

        if (slot != null && slot.func_75216_d()) {
            ItemStack slotStack = slot.func_75211_c();
            returnStack = slotStack.func_77946_l();

            // Every slot beyond the size of the player's inventory list counts as a machine slot.
            // With the mixer's four slots and a list of 36, indices 0 to 3 are the machine and 4
            // to 39 are the player.
            int containerSlots = field_75151_b.size() - player.field_71071_by.field_70462_a.size();

            // Machine stacks go to the player range with the last flag true, and player stacks go
            // to the machine range with it false. If either move fails, the empty stack is
            // returned.
            if (index < containerSlots) {
                if (!this.func_75135_a(slotStack, containerSlots, field_75151_b.size(), true)){
                    return ItemStack.field_190927_a;
                }
            } else {
                if (!this.func_75135_a(slotStack, 0, containerSlots, false)) {
                    return ItemStack.field_190927_a;
                }
            }
            if (slotStack.func_190916_E() == 0) {
                slot.func_75215_d(ItemStack.field_190927_a);
            } else {
                slot.func_75218_e();
            }

            // An unchanged count means nothing moved, so the empty stack is returned instead of
            // the copy.
            if (slotStack.func_190916_E() == returnStack.func_190916_E()) {
                return ItemStack.field_190927_a;
            }
            slot.func_190901_a(player, slotStack);
        }
        return returnStack;
    }

    @Override
    public boolean func_75145_c(PlayerEntity player) {
        return Container.func_216963_a(this.interactionCallable, player, this.tileEntity.func_195044_w().func_177230_c());
    }

    protected void addSlot(int index, int xPos, int yPos, int type) {
        // The type argument is never consulted: every call creates a SlotItemHandler on the tile's
        // handler at the given index and position.
        switch (type) {
            default:
                this.func_75146_a(new SlotItemHandler(tileEntity.inventory, index, xPos, yPos));
        }
    }
}
