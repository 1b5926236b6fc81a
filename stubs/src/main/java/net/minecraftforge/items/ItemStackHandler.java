// Stand-in for Forge 36: a list of stacks used as slots; the stacks are held live, and saved as "Items" and "Size".
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.NonNullList;
import net.minecraftforge.common.util.Constants;

public class ItemStackHandler implements IItemHandlerModifiable {
    protected NonNullList<ItemStack> stacks;

    public ItemStackHandler(int size) {
        stacks = NonNullList.withSize(size, ItemStack.field_190927_a);
    }

    @Override
    public void setStackInSlot(int slot, ItemStack stack) {
        validateSlotIndex(slot);
        // Forge calls onContentsChanged after a set, insert or extract, but this stub has no such
        // hook.
        stacks.set(slot, stack);
    }

    @Override
    public int getSlots() {
        return stacks.size();
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        validateSlotIndex(slot);
        return stacks.get(slot);
    }

    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        if (stack.func_190926_b()) return ItemStack.field_190927_a;
        if (!isItemValid(slot, stack)) return stack;
        return ItemHandlerHelper.insert(getStackInSlot(slot), stack, getSlotLimit(slot), simulate, put -> stacks.set(slot, put));
    }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack existing = getStackInSlot(slot);
        ItemStack taken = existing.func_77946_l();
        taken.func_190920_e(Math.min(amount, existing.func_190916_E()));
        // The slot's stack shrinks in place, so stacks got earlier from getStackInSlot change too,
        // whereas Forge puts a smaller copy or the empty stack into the slot.
        if (!simulate) existing.func_190918_g(taken.func_190916_E());
        return taken.func_190926_b() ? ItemStack.field_190927_a : taken;
    }

    @Override
    public int getSlotLimit(int slot) {
        return 64;
    }

    @Override
    public boolean isItemValid(int slot, ItemStack stack) {
        return true;
    }

    public CompoundNBT serializeNBT() {
        ListNBT items = new ListNBT();
        for (int slot = 0; slot < stacks.size(); slot++) {
            if (stacks.get(slot).func_190926_b()) continue;
            CompoundNBT item = new CompoundNBT();
            item.func_74768_a("Slot", slot);
            items.add(stacks.get(slot).write(item));
        }
        CompoundNBT nbt = new CompoundNBT();
        nbt.func_218657_a("Items", items);
        nbt.func_74768_a("Size", stacks.size());
        return nbt;
    }

    public void deserializeNBT(CompoundNBT nbt) {
        stacks = NonNullList.withSize(nbt.func_74764_b("Size") ? nbt.func_74762_e("Size") : stacks.size(), ItemStack.field_190927_a);
        for (INBT tag : nbt.func_150295_c("Items", Constants.NBT.TAG_COMPOUND)) {
            int slot = ((CompoundNBT) tag).func_74762_e("Slot");
            if (slot >= 0 && slot < stacks.size()) stacks.set(slot, ItemStack.read((CompoundNBT) tag));
        }
    }

    protected void validateSlotIndex(int slot) {
        if (slot < 0 || slot >= stacks.size()) throw new RuntimeException("Slot " + slot + " not in valid range - [0," + stacks.size() + ")");
    }
}
