/*
 * Static helpers that return a non-null compound tag, substituting a new empty one when none is
 * present.
 */
package pluton.utility;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;

public class UtilityStackNBT {
    public static CompoundNBT validateStackNBT(ItemStack stack) {
        CompoundNBT nbt = stack.func_77978_p();
        // This new tag is not attached to the stack.
        if (!stack.func_77942_o() || nbt == null)
            return new CompoundNBT();
        return nbt;
    }

    public static CompoundNBT validateNBT(CompoundNBT nbt) {
        return nbt == null ? new CompoundNBT() : nbt;
    }
}
