// Stand-in for Minecraft 1.16.5: a player's 36 slots, 0 to 8 the hotbar (0 the held item) and 9 to 35 the rest.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class PlayerInventory implements IInventory {
    public final PlayerEntity field_70458_d;
    public final NonNullList<ItemStack> field_70462_a = NonNullList.withSize(36, ItemStack.field_190927_a);

    public PlayerInventory(PlayerEntity player) {
        field_70458_d = player;
    }

    public ITextComponent getDisplayName() {
        return new TranslationTextComponent("container.inventory");
    }

    @Override
    public int func_70302_i_() {
        // Answers 36 here; the game's inventory also counts its four armor slots and the offhand,
        // 41 in all.
        return field_70462_a.size();
    }

    @Override
    public boolean func_191420_l() {
        return field_70462_a.stream().allMatch(ItemStack::func_190926_b);
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return field_70462_a.get(index);
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        return field_70462_a.get(index).func_77979_a(count);
    }

    @Override
    public ItemStack func_70304_b(int index) {
        return field_70462_a.set(index, ItemStack.field_190927_a);
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        field_70462_a.set(index, stack);
    }

    @Override
    public boolean func_70300_a(PlayerEntity player) {
        // Always true here; the game's checks that its owner is not removed and is within 8
        // blocks.
        return true;
    }

    @Override
    public void func_174888_l() {
        field_70462_a.replaceAll(stack -> ItemStack.field_190927_a);
    }
}
