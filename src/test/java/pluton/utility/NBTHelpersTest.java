/*
 * Round-trips sets, lists and arrays of integers through one compound tag, using the utility NBT
 * helpers, each built from the example's tag and value converters. The array helper is given a
 * factory for arrays of length 3. The second test relies on that length to show how nulls and
 * short lists come back.
 */
package pluton.utility;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import net.minecraft.nbt.CompoundNBT;

import org.junit.jupiter.api.Test;

import pluton.example.LibraryExample;

class NBTHelpersTest
{
	private final CompoundNBT nbt = new CompoundNBT();
	private final UtilityArrayNBT<Integer> arrays = new UtilityArrayNBT<>(() -> new Integer[3], LibraryExample::tag, LibraryExample::value);
	
	@Test
	void setCollectionAndArrayComeBack()
	{
		UtilitySetNBT<Integer> sets = new UtilitySetNBT<>(LibraryExample::tag, LibraryExample::value);
		UtilityCollectionNBT<List<Integer>, Integer> lists = new UtilityCollectionNBT<>(ArrayList::new, LibraryExample::tag, LibraryExample::value);
		sets.writeSetToNBT("set", nbt, new HashSet<>(Arrays.asList(1, 2, 3)));
		// The list helper must keep both the duplicate 5 and the order, which the set helper
		// cannot.
		lists.writeCollectionToNBT("list", nbt, Arrays.asList(5, 5, 7));
		arrays.writeArrayToNBT("array", nbt, new Integer[] {8, 9, 10});
		
		assertEquals(new HashSet<>(Arrays.asList(1, 2, 3)), sets.readSetFromNBT("set", nbt));
		assertEquals(Arrays.asList(5, 5, 7), lists.readCollectionFromNBT("list", nbt));
		assertArrayEquals(new Integer[] {8, 9, 10}, arrays.readArrayFromNBT("array", nbt));
	}
	
	@Test
	void arrayKeepsNullsInPlaceAndReadsShortListIntoNulls()
	{
		arrays.writeArrayToNBT("array", nbt, new Integer[] {null, 9, 10});
		assertArrayEquals(new Integer[] {null, 9, 10}, arrays.readArrayFromNBT("array", nbt));
		// Writing two items under the same key replaces the earlier list. Reading fills a fresh
		// array of length 3, so the missing third slot stays null.
		arrays.writeArrayToNBT("array", nbt, new Integer[] {8, 9});
		assertArrayEquals(new Integer[] {8, 9, null}, arrays.readArrayFromNBT("array", nbt));
	}
}
