// Stand-in for Forge 36: furnace burn times of the fuels the stand-in has.
package net.minecraftforge.common;

import net.minecraft.item.ItemStack;

public class ForgeHooks {
    public static int getBurnTime(ItemStack stack) {
        return !stack.func_190926_b() && "minecraft:coal".equals(String.valueOf(stack.func_77973_b().getRegistryName())) ? 1600 : 0;
    }
}
