/*
 * A format with ordered input stacks, output stacks that each carry a chance, and an integer
 * property container for keys such as TICK, HEAT and DATA. Matching is positional against the
 * inputs. output() rolls chanced outputs item by item, and outputStacks checks whether the outputs
 * fit into existing slots.
 */
package pluton.format;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.item.ItemStack;

public class MachineFormat extends AbstractFormat implements IIntegralFormatPropertyContainerProvider {
	
	private final FormatPropertyContainer<Integer> INTEGRAL_CONTAINER = new FormatPropertyContainer<>();
	
	private final List<ItemStack> INPUT_STACKS = new ArrayList<>();
	private final List<ItemStack> OUTPUT_STACKS = new ArrayList<>();
	private final Map<ItemStack, Double> OUTPUT_CHANCES = new HashMap<>();
	
	// Properties
	
	public static final FormatPropertyContainer.FormatProperty TICK = FormatPropertyContainer.createProperty("ticks");
	
	public static final FormatPropertyContainer.FormatProperty HEAT = FormatPropertyContainer.createProperty("heat");
	
	public static final FormatPropertyContainer.FormatProperty DATA = FormatPropertyContainer.createProperty("data");
	

	@Override
	public FormatPropertyContainer<Integer> integralContainer() {
		return INTEGRAL_CONTAINER;
	}

	@Override
	public void appendInput(ItemStack stack) {
		INPUT_STACKS.add(stack);
	}

	@Override
	public void appendOutput(ItemStack stack) {
		OUTPUT_STACKS.add(stack);
		OUTPUT_CHANCES.put(stack, 1D);
	}
	
	@Override
	public void appendOutput(ItemStack stack, double chance) {
		OUTPUT_STACKS.add(stack);
		OUTPUT_CHANCES.put(stack, chance);
	}

	@Override
	public boolean matches(List<ItemStack> items) {
		return matches(items, INPUT_STACKS);
	}
	
	public List<ItemStack> inputStacks() {
		return INPUT_STACKS;
	}
	
	/**
	 * One static generator with a fixed seed, shared by all instances, so the sequence of rolls
	 * repeats from class load.
	 */
	private static final Random RND = new Random(1089L);
	
	public List<ItemStack> output() {
		List<ItemStack> output = new ArrayList<>();
		OUTPUT_STACKS.forEach(stack -> {
			double chance = OUTPUT_CHANCES.get(stack);
			// At chance 1 the configured stack itself is added. Otherwise each item rolls once, so
			// 4 items at 0.5 yield 0 to 4, and a result of 0 adds ItemStack.field_190927_a so
			// every output keeps its position.
			if (chance == 1) output.add(stack);
			else {
				int count = 0;
				for (int att = 0; att < stack.func_190916_E(); att++) if (RND.nextDouble() <= chance) count++;
				output.add(count == 0 ? ItemStack.field_190927_a : new ItemStack(stack.func_77973_b(), count));
			}
		});
		return output;
	}
	
	public List<Integer> inputCounts() {
		List<Integer> counts = new ArrayList<>();
		INPUT_STACKS.forEach(stack -> counts.add(stack.func_190916_E()));
		return counts;
	}
	
	public boolean outputStacks(List<ItemStack> content, int maxStackSize) {
		// Uses the configured output counts, not rolled ones: 60 in a slot plus 8 exceeds a max of
		// 64 and fails. content must be no longer than OUTPUT_STACKS, or get(i) throws.
		for (int i = 0; i < content.size(); i++) if (content.get(i).func_190916_E() + OUTPUT_STACKS.get(i).func_190916_E() > maxStackSize) return false;
		
		return true;
	}

}
