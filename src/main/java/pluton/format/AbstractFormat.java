/*
 * Base for recipe-like formats that hold required inputs and test item lists against them.
 * mapInputs fills the map from item key to count that unorderedMatches and consumeInputs read, so
 * it must run before either of them. The static matches instead compares two lists position by
 * position.
 */
package pluton.format;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.item.ItemStack;

public abstract class AbstractFormat {

	protected Map<String, Integer> inputs = new HashMap<>();
	
	public abstract void appendInput(ItemStack stack);
	
	public abstract void appendOutput(ItemStack stack);
	
	public abstract void appendOutput(ItemStack stack, double chance);
	
	public abstract boolean matches(List<ItemStack> items);
	
	public void mapInputs(Collection<ItemStack> inputCollection) {
		// A repeated item key keeps the count of the last such stack, so counts of 3 then 5 store
		// 5.
		inputCollection.forEach(stack -> this.inputs.put(stack.func_77973_b().func_77658_a(), stack.func_190916_E()));
	}
	
	/**
	 * Inputs {a:2, b:1} match [a×3, b×1], since both keys are accepted and 2 equals the map size,
	 * while [a×1, b×1] fails on a's count. A second stack of an already accepted key fails unless
	 * func_190926_b holds for it.
	 */
	public boolean unorderedMatches(List<ItemStack> input) {
		Set<String> checkedInputs = new HashSet<>();
		for (ItemStack stack : input) {
			String key = stack.func_77973_b().func_77658_a();
			if (!checkedInputs.contains(key)) {
				if ((this.inputs.containsKey(key) && this.inputs.get(key) <= stack.func_190916_E())) checkedInputs.add(key);
				else if (stack.func_190926_b()) continue;
				else return false;
			}
			else if (stack.func_190926_b()) continue;
			else return false;
		}
		return checkedInputs.size() == this.inputs.size();
	}
	
	public List<ItemStack> consumeInputs(List<ItemStack> inputs) {
		List<ItemStack> adjustedList = new ArrayList<>();
		
		inputs.forEach(stack -> {
			// Every stack for which func_190926_b is false must have its key in inputs, or
			// unboxing the null count throws; a stack of 5 against a requirement of 2 leaves 3.
			if (!stack.func_190926_b()) adjustedList.add(new ItemStack(stack.func_77973_b(), stack.func_190916_E() - this.inputs.get(stack.func_77973_b().func_77658_a())));
			else adjustedList.add(ItemStack.field_190927_a);
		});
		
		return adjustedList;
		
	}
	
	protected static boolean matches(List<ItemStack> input, List<ItemStack> formatStacks) {
		// Size is correct, simplify
		if (input.size() == formatStacks.size()) {
			
			// Go through each stack
			for (int index = 0; index < input.size(); index++) {
				
				ItemStack req = formatStacks.get(index);
				ItemStack chk = input.get(index);
				
				// Each position needs an equal item and at least the required count: [a×4] against
				// [a×3] passes, [a×2] fails.
				if (!(chk.func_77973_b().equals(req.func_77973_b())) || chk.func_190916_E() < req.func_190916_E()) 
				/* Mismatch */	return false; 
				
			}
			
			return true;
			
		}
		return false;
	}

}
