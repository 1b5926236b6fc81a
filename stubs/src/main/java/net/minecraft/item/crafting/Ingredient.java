// Stand-in for Minecraft 1.16.5: matches stacks by item, ignoring count and tag; the empty ingredient matches only an
// empty stack.
package net.minecraft.item.crafting;

import java.util.Arrays;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.util.IItemProvider;

/**
 * The game's ingredient can also match by tag and builds its stack list lazily; this one holds
 * only a fixed list.
 */
public final class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient field_193370_a = new Ingredient(new ItemStack[0]);

    private final ItemStack[] stacks;

    private Ingredient(ItemStack[] stacks) {
        this.stacks = stacks;
    }

    public static Ingredient func_193369_a(ItemStack... stacks) {
        return new Ingredient(Arrays.stream(stacks).filter(stack -> !stack.func_190926_b()).toArray(ItemStack[]::new));
    }

    public static Ingredient func_199804_a(IItemProvider... items) {
        return new Ingredient(Arrays.stream(items).map(ItemStack::new).toArray(ItemStack[]::new));
    }

    public ItemStack[] getMatchingStacks() {
        return stacks;
    }

    @Override
    public boolean test(@Nullable ItemStack stack) {
        if (stack == null) return false;
        if (stacks.length == 0) return stack.func_190926_b();
        return Arrays.stream(stacks).anyMatch(match -> match.func_77973_b() == stack.func_77973_b());
    }
}
