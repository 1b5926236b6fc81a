// Stand-in for Minecraft 1.16.5: a container slot showing one slot of an inventory at a position on the screen.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class Slot {
    private final IInventory inventory;
    private final int index;
    public final int xPos;
    public final int yPos;

    public Slot(IInventory inventory, int index, int xPos, int yPos) {
        this.inventory = inventory;
        this.index = index;
        this.xPos = xPos;
        this.yPos = yPos;
    }

    public boolean func_75216_d() {
        return !func_75211_c().func_190926_b();
    }

    public ItemStack func_75211_c() {
        return inventory.func_70301_a(index);
    }

    public void func_75215_d(ItemStack stack) {
        inventory.func_70299_a(index, stack);
        func_75218_e();
    }

    /**
     * Empty here; the game's slot calls its inventory's markDirty.
     */
    public void func_75218_e() {
    }

    public ItemStack func_190901_a(PlayerEntity player, ItemStack stack) {
        func_75218_e();
        return stack;
    }

    public boolean isItemValid(ItemStack stack) {
        return true;
    }

    /**
     * Also capped by the item here; the game's returns the inventory's limit alone.
     */
    public int getItemStackLimit(ItemStack stack) {
        return Math.min(64, stack.getMaxStackSize());
    }
}
