/*
 * Holds one machine recipe: input ingredients with a required count per slot, output items with a
 * (max count, chance) pair each, and a tick count. matches checks a machine's input slots.
 * outputStacks checks that the output slots can take the largest possible roll. getOutput rolls
 * the actual stacks.
 */
package mapc.recipe;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.Tuple;

public class EMRecipe {
    /**
     * Parallel lists: the ingredient at slot i pairs with the count at slot i of inputAmounts.
     */
    private final List<Ingredient> input = new ArrayList<>();
    private final ItemStack[] output;
    /**
     * One entry per output slot; the first value is how many times to roll, the second the chance
     * per roll.
     */
    private final List<Tuple<Integer, Float>> outputMap;
    private final List<Integer> inputAmounts = new ArrayList<>();
    private final int tickThreshold;
    public EMRecipe(ItemStack[] input, ItemStack[] output, List<Tuple<Integer, Float>> outputMap, int tickThreshold) {
        for(ItemStack stack : input) {
            // An empty stack marks an unused slot and becomes the empty ingredient with count 0,
            // so any amount in that slot passes the count check in matches.
            if(stack.func_190926_b()) {
                this.input.add(Ingredient.field_193370_a);
                inputAmounts.add(0);
            }
            else {
                this.input.add(Ingredient.func_193369_a(stack));
                inputAmounts.add(stack.func_190916_E());
            }
        }
        // clone copies the array only; the stacks inside are still shared with the caller.
        this.output = output.clone();
        this.outputMap = outputMap;
        this.tickThreshold = tickThreshold;
    }

    public int ticks() {
        return tickThreshold;
    }

    // each output rolls its chance once per possible item to get the stack size
    public ItemStack[] getOutput() {
        ItemStack[] stacks = new ItemStack[outputMap.size()];
        for(int index = 0; index < output.length; index++) {
            ItemStack stack = output[index];
            int count = 0;
            // Example: pair (3, 0.5) draws three random numbers and adds one per draw at or below
            // 0.5, giving 0 to 3 items; chance 1 always counts, since Math.random() stays below 1.
            for(int iter = 0; iter < outputMap.get(index).func_76341_a(); iter++) {
                double random = Math.random();
                if(random <= outputMap.get(index).func_76340_b()) { count++; }
            }
            stacks[index] = new ItemStack(stack.func_77946_l().func_77973_b(), count);
        }
        return stacks;
    }

    public List<Integer> getInputCounts() {
        return inputAmounts;
    }

    public boolean matches(ItemStack[] group) {
        if(group.length != input.size()) {
            return false;
        }
        for(int index = 0; index < input.size(); index++) {
            if(!input.get(index).test(group[index])) {
                return false;
            }
            // Example: a recipe needing 2 rejects a slot holding only 1 of the right item.
            if(inputAmounts.get(index) > group[index].func_190916_E()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Per slot, the most the output can roll plus the present count must stay within 64, and the
     * items must be equal unless the present stack passes the check below.
     */
    public boolean outputStacks(ItemStack[] group) {
        if(group.length != output.length) {
            return false;
        }
        for(int index = 0; index < output.length; index++) {
            ItemStack out = output[index];
            ItemStack comp = group[index];
            // Example: a max roll of 3 with 62 already in the slot gives 65, so the recipe is
            // refused.
            if(outputMap.get(index).func_76341_a() + comp.func_190916_E() > 64) { return false; }
            if(!out.func_77973_b().equals(comp.func_77973_b())) {
                if(!comp.func_190926_b()) {
                    return false;
                }
            }
        }
        return true;
    }
}
