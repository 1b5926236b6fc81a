// Stand-in for Forge 36: what one side of a sided inventory shows hoppers and pipes: the slots it lists for that side,
// filled and emptied as its insert and extract rules allow.
package net.minecraftforge.items.wrapper;

import javax.annotation.Nullable;

import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.ItemHandlerHelper;

public class SidedInvWrapper implements IItemHandlerModifiable {
    private final ISidedInventory inventory;
    private final Direction side;

    public SidedInvWrapper(ISidedInventory inventory, @Nullable Direction side) {
        this.inventory = inventory;
        this.side = side;
    }

    @SuppressWarnings("unchecked")
    public static LazyOptional<IItemHandlerModifiable>[] create(ISidedInventory inventory, Direction... sides) {
        LazyOptional<IItemHandlerModifiable>[] handlers = new LazyOptional[sides.length];
        for (int i = 0; i < sides.length; i++) {
            Direction side = sides[i];
            handlers[i] = LazyOptional.of(() -> new SidedInvWrapper(inventory, side));
        }
        return handlers;
    }

    private int inventorySlot(int slot) {
        int[] slots = inventory.func_180463_a(side);
        return slot < slots.length ? slots[slot] : -1;
    }

    @Override
    public int getSlots() {
        return inventory.func_180463_a(side).length;
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        int index = inventorySlot(slot);
        return index == -1 ? ItemStack.field_190927_a : inventory.func_70301_a(index);
    }

    @Override
    public void setStackInSlot(int slot, ItemStack stack) {
        int index = inventorySlot(slot);
        if (index != -1) inventory.func_70299_a(index, stack);
    }

    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        int index = inventorySlot(slot);
        if (index == -1 || stack.func_190926_b() || !inventory.func_180462_a(index, stack, side)) return stack;
        return ItemHandlerHelper.insert(inventory.func_70301_a(index), stack, getSlotLimit(slot), simulate, put -> inventory.func_70299_a(index, put));
    }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        int index = inventorySlot(slot);
        if (index == -1) return ItemStack.field_190927_a;
        ItemStack existing = inventory.func_70301_a(index);
        if (existing.func_190926_b() || !inventory.func_180461_b(index, existing, side)) return ItemStack.field_190927_a;
        if (!simulate) return inventory.func_70298_a(index, Math.min(existing.func_190916_E(), amount));
        ItemStack taken = existing.func_77946_l();
        taken.func_190920_e(Math.min(existing.func_190916_E(), amount));
        return taken;
    }

    @Override
    public int getSlotLimit(int slot) {
        return inventory.func_70297_j_();
    }

    @Override
    public boolean isItemValid(int slot, ItemStack stack) {
        // Any item counts as valid in a slot this side lists, whereas Forge also asks the
        // inventory's isItemValidForSlot.
        return inventorySlot(slot) != -1;
    }
}
