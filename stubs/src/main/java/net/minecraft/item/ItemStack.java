// Stand-in for Minecraft 1.16.5: a stack of an item with a count and an optional tag. Like the game's, it has no equals.
package net.minecraft.item;

import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack(null);

    private final Item item;
    private int count;
    private CompoundNBT tag;

    public ItemStack(IItemProvider item) {
        this(item, 1);
    }

    public ItemStack(IItemProvider item, int count) {
        this.item = item == null ? null : item.func_199767_j();
        this.count = count;
    }

    public boolean func_190926_b() {
        return this == field_190927_a || item == null || item == Items.field_190931_a || count <= 0;
    }

    public int func_190916_E() {
        return func_190926_b() ? 0 : count;
    }

    public Item func_77973_b() {
        return func_190926_b() ? Items.field_190931_a : item;
    }

    public ItemStack func_77946_l() {
        if (func_190926_b()) return field_190927_a;
        ItemStack copy = new ItemStack(item, count);
        if (tag != null) copy.tag = tag.copy();
        return copy;
    }

    public void func_190917_f(int amount) {
        func_190920_e(count + amount);
    }

    public void func_190918_g(int amount) {
        func_190917_f(-amount);
    }

    public void func_190920_e(int count) {
        this.count = count;
    }

    public ItemStack func_77979_a(int amount) {
        int taken = Math.min(amount, count);
        ItemStack split = func_77946_l();
        split.func_190920_e(taken);
        func_190918_g(taken);
        return split;
    }

    @Nullable
    public CompoundNBT func_77978_p() {
        return tag;
    }

    public boolean func_77942_o() {
        return !func_190926_b() && tag != null && !tag.isEmpty();
    }

    public void func_77982_d(@Nullable CompoundNBT tag) {
        this.tag = tag;
    }

    public int getMaxStackSize() {
        return func_77973_b().getMaxStackSize();
    }

    public static boolean sameItemAndTag(ItemStack first, ItemStack second) {
        return first.func_77973_b() == second.func_77973_b() && Objects.equals(first.tag, second.tag);
    }

    public CompoundNBT write(CompoundNBT nbt) {
        nbt.func_74778_a("id", String.valueOf(func_77973_b().getRegistryName()));
        // Count is written as an int here; the game writes a byte.
        nbt.func_74768_a("Count", func_190916_E());
        if (tag != null) nbt.func_218657_a("tag", tag.copy());
        return nbt;
    }

    public static ItemStack read(CompoundNBT nbt) {
        ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(nbt.func_74779_i("id"))), nbt.func_74762_e("Count"));
        if (nbt.func_74764_b("tag")) stack.tag = nbt.func_74775_l("tag").copy();
        return stack;
    }

    @Override
    public String toString() {
        return func_190916_E() + " " + func_77973_b();
    }
}
