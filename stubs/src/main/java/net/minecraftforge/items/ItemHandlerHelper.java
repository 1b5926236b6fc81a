// Stand-in for Forge 36: puts what fits of a stack onto a slot's stack, the way item handlers insert.
package net.minecraftforge.items;

import java.util.function.Consumer;

import net.minecraft.item.ItemStack;

public class ItemHandlerHelper {
    // Answers what is left over; unless simulating, the slot is set to the merged stack.
    public static ItemStack insert(ItemStack existing, ItemStack stack, int slotLimit, boolean simulate, Consumer<ItemStack> setSlot) {
        if (!existing.func_190926_b() && !ItemStack.sameItemAndTag(existing, stack)) return stack;
        int moved = Math.min(Math.min(slotLimit, stack.getMaxStackSize()) - existing.func_190916_E(), stack.func_190916_E());
        if (moved <= 0) return stack;
        if (!simulate) {
            ItemStack put = stack.func_77946_l();
            put.func_190920_e(existing.func_190916_E() + moved);
            setSlot.accept(put);
        }
        ItemStack rest = stack.func_77946_l();
        rest.func_190918_g(moved);
        return rest.func_190926_b() ? ItemStack.field_190927_a : rest;
    }
}
