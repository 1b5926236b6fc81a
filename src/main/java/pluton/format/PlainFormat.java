/*
 * A format holding ordered input and output stacks plus an integer property container keyed by
 * TICKS; inputs match by position through AbstractFormat.matches.
 */
package pluton.format;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class PlainFormat extends AbstractFormat implements IIntegralFormatPropertyContainerProvider {
	
	private final FormatPropertyContainer<Integer> INTEGRAL_CONTAINER = new FormatPropertyContainer<>();
	
	private final List<ItemStack> INPUT_STACKS = new ArrayList<>();
	private final List<ItemStack> OUTPUT_STACKS = new ArrayList<>();
	
	// Properties
	
	public static final FormatPropertyContainer.FormatProperty TICKS = FormatPropertyContainer.createProperty("ticks");

	@Override
	public void appendInput(ItemStack stack) {
		INPUT_STACKS.add(stack);
	}

	@Override
	public void appendOutput(ItemStack stack) {
		OUTPUT_STACKS.add(stack);
	}
	
	@Override
	public void appendOutput(ItemStack stack, double chance) {
		// Chanced outputs are not recorded; only the one-argument appendOutput adds to
		// OUTPUT_STACKS.
		;
	}

	@Override
	public boolean matches(List<ItemStack> items) {
		return matches(items, INPUT_STACKS);
	}

	@Override
	public FormatPropertyContainer<Integer> integralContainer() {
		return INTEGRAL_CONTAINER;
	}

}
