// Stand-in for Minecraft 1.16.5: drops a stack into the world (printed) and leaves it empty.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class InventoryHelper {
    public static void func_180173_a(World world, double x, double y, double z, ItemStack stack) {
        if (stack.func_190926_b()) return;
        System.out.println("[drop] " + stack + " at " + (int) x + " " + (int) y + " " + (int) z);
        stack.func_190920_e(0);
    }
}
