/*
 * Checks a three-mode StackMode stored under the key "mode": stepping forward and back with
 * wrap-around at both ends, the string form of a mode, and reading a mode back from a compound
 * tag.
 */
package pluton.utility;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import net.minecraft.nbt.CompoundNBT;

import org.junit.jupiter.api.Test;

class StackModeTest
{
	private final StackMode modes = StackMode.blank("mode").withMode("slow", 0).withMode("normal", 1).withMode("fast", 2);
	private final StackMode.Mode slow = modes.base(), normal = modes.next(slow), fast = modes.next(normal);
	
	@Test
	void stepsAndKeepsModeInNBT()
	{
		// The string form joins true, the mode's number and its name with colons. A stored string
		// that is missing a part, or that has a non-numeric number, reads back as null.
		assertEquals("true:1:normal", normal.toString());
		assertEquals("true:2:fast", fast.toString());
		assertEquals(normal, modes.previous(fast));
		
		CompoundNBT nbt = new CompoundNBT();
		modes.toNBT(nbt, fast);
		assertEquals(fast, modes.fromNBT(nbt));
	}
	
	@Test
	void wrapsBothWays()
	{
		assertEquals(slow, modes.next(fast));
		assertEquals(fast, modes.previous(slow));
	}
	
	@Test
	void storedStringThatFailsToParseReadsAsNull()
	{
		CompoundNBT nbt = new CompoundNBT();
		nbt.func_74778_a("mode", "fast");
		assertNull(modes.fromNBT(nbt));
		nbt.func_74778_a("mode", "true:two:fast");
		assertNull(modes.fromNBT(nbt));
	}
}
